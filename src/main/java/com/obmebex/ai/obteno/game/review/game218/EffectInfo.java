/*
 * Lists the game's sound effects as nineteen JadeEffectInfo entries, all of type MUSIC, each with
 * a key, a file path that may be empty, and a note that may be empty.
 */
package com.obmebex.ai.obteno.game.review.game218;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only eight entries give a path, under /audio/bgm/ or /audio/effect/, with the key as the
        // file name. The other eleven leave the path empty: the ten keys with numeric prefixes 1
        // to 10, and wood_9. The last six notes label the star sounds as random choices 1 to 6.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_166", "MUSIC","/audio/bgm/bgm_v1_166.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("1slow_foot", "MUSIC", "", ""),
                new JadeEffectInfo("2slow_foot_run", "MUSIC", "", ""),
                new JadeEffectInfo("3run_foot", "MUSIC", "", ""),
                new JadeEffectInfo("4chose_appear", "MUSIC", "", "选项木框出现时播放"),
                new JadeEffectInfo("5false_chose", "MUSIC", "", "错误音效，点击错误的选项时播放"),
                new JadeEffectInfo("6correct", "MUSIC", "", "正确音效，点击正确的选项时播放"),
                new JadeEffectInfo("7bg", "MUSIC", "", "其余小老鼠慢跑步时播放；可循环"),
                new JadeEffectInfo("8speed_change", "MUSIC", "", "大老鼠加速瞬间播放"),
                new JadeEffectInfo("9slow_run", "MUSIC", "", "大老鼠慢速跑步时播放；可循环"),
                new JadeEffectInfo("10fast_run", "MUSIC", "", "大老鼠快速跑步时播放；可循环"),
                new JadeEffectInfo("select_out_5", "MUSIC","/audio/effect/select_out_5.mp3",""),
                new JadeEffectInfo("wood_9","MUSIC","","选项木框下去时播放"),
                new JadeEffectInfo("right_answer_41", "MUSIC","/audio/effect/right_answer_41.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("right_answer_42", "MUSIC","/audio/effect/right_answer_42.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("right_answer_43", "MUSIC","/audio/effect/right_answer_43.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("right_answer_44", "MUSIC","/audio/effect/right_answer_44.mp3", "星星出现瞬间：随机4"),
                new JadeEffectInfo("effect_1", "MUSIC","/audio/effect/effect_1.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("effect_2", "MUSIC","/audio/effect/effect_2.mp3", "星星出现瞬间：随机6"),
        };
    }
}
