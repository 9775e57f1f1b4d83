/*
 * Lists the sounds of the x.family2 game: the constructor fills the inherited data array with one
 * JadeEffectInfo per sound, giving its key, its kind, a file path and a note on when it is cued.
 */
package com.obmebex.ai.obteno.game.x.family2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Seventeen entries, of which touch_down_26 is the only SOUND and the rest are MUSIC.
        // select_in and select_out pass an empty path. In their notes, the eight entries from
        // effect_1 through right_answer_23 are marked as random choices 1 to 8 for the moment a
        // star appears.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_214", "MUSIC", "/audio/bgm/bgm_v1_214.mp3", "游戏BGM"),
                new JadeEffectInfo("select_in", "MUSIC", "", "蛋糕进入"), 
                new JadeEffectInfo("select_in_11", "MUSIC", "/audio/effect/select_in_11.mp3", "选项进入"),
                new JadeEffectInfo("countdown", "MUSIC", "/audio/effect/countdown.mp3", "倒计时最后三秒"),
                new JadeEffectInfo("touch_down_26", "SOUND", "/audio/effect/touch_down_26.mp3", "点击选择"),
                new JadeEffectInfo("right_answer_4", "MUSIC", "/audio/effect/right_answer_4.mp3", "选项到蛋糕上的瞬间播放"),
                new JadeEffectInfo("select_out", "MUSIC", "", "蛋糕出去"),    
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星出现瞬间：随机1"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星出现瞬间：随机2"),
                new JadeEffectInfo("effect_5", "MUSIC", "/audio/effect/effect_5.mp3", "星星出现瞬间：随机3"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "星星出现瞬间：随机4"),
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "星星出现瞬间：随机5"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星出现瞬间：随机6"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "星星出现瞬间：随机7"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "星星出现瞬间：随机8"),
                new JadeEffectInfo("select_in_10", "MUSIC", "/audio/effect/select_in_10.mp3", ""),
                new JadeEffectInfo("select_out_6", "MUSIC", "/audio/effect/select_out_6.mp3", ""), 
        };
    }
}
