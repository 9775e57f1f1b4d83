/*
 * Builds the game176 sound-effect table when an instance is constructed. It assigns seventeen
 * JadeEffectInfo entries, all of type "MUSIC", to the inherited data field.
 */
package com.obmebex.ai.obteno.game.review.game176;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // Seven entries name an mp3 under /audio/bgm or /audio/effect. The other ten have an empty
        // path, and some of those also have an empty note. The fourth field holds a short note on
        // when the sound plays. For example, the three game_restart entries share one note, and
        // five entries from effect_1 to right_answer_1 are numbered as random star sounds 1 to 5.
        JadeEffectInfo[] e = {new JadeEffectInfo("bgm_v1_76", "MUSIC", "/audio/bgm/bgm_v1_76.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"), new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表下来"), new JadeEffectInfo("wood_in", "MUSIC", "", ""), new JadeEffectInfo("wood_out", "MUSIC", "", ""), new JadeEffectInfo("wood_rotate", "MUSIC", "", "点击旋转"), new JadeEffectInfo("yy_out", "MUSIC", "", ""), new JadeEffectInfo("game_in", "MUSIC", "", "三个题板出现"), new JadeEffectInfo("game_restart_1", "MUSIC", "", "单个题板题目刷新"), new JadeEffectInfo("game_restart_2", "MUSIC", "", "单个题板题目刷新"), new JadeEffectInfo("game_restart_3", "MUSIC", "", "单个题板题目刷新"), new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "星星随机1："), new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "星星随机2："), new JadeEffectInfo("effect_4", "MUSIC", "/audio/effect/effect_4.mp3", "星星随机3："), new JadeEffectInfo("star_2", "MUSIC", "", "星星随机4："), new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "星星随机5："), new JadeEffectInfo("intro_effect", "MUSIC", "", ""), new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", "")};
        // Set after super(), so this table is the data the instance keeps.
        data = e;
    }

}
