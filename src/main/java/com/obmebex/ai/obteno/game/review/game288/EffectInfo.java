/*
 * Declares this game's sound table as one JadeEffectInfo per clip. Each entry holds a key, the
 * kind MUSIC, a file path and a Chinese note on when the clip plays, such as the BGM that starts
 * with the game and fades out when it ends.
 */
package com.obmebex.ai.obteno.game.review.game288;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Entries whose notes end in 随机 plus a number form sets of alternatives. There are three
        // tap sounds, two sounds for a wrong option returning, and six sounds for the moment a
        // correct option is placed.
        data = new JadeEffectInfo[] {

                new JadeEffectInfo("bgm_v1_270", "MUSIC", "/audio/bgm/bgm_v1_270.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
                new JadeEffectInfo("select_in_15", "MUSIC", "/audio/effect/select_in_15.mp3", "时间表出现"),

                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "选项出现"),
                new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "点击选项：随机1"),
                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击选项：随机2"),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击选项：随机3"),
                new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "选项错误返回：随机1"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "选项错误返回：随机2"),


                new JadeEffectInfo("right_answer_25", "MUSIC", "/audio/effect/right_answer_25.mp3", "正确选项放上去瞬间：随机1"),
                new JadeEffectInfo("right_answer_26", "MUSIC", "/audio/effect/right_answer_26.mp3", "正确选项放上去瞬间：随机2"),
                new JadeEffectInfo("right_answer_37", "MUSIC", "/audio/effect/right_answer_37.mp3", "正确选项放上去瞬间：随机3"),
                new JadeEffectInfo("right_answer_47", "MUSIC", "/audio/effect/right_answer_47.mp3", "正确选项放上去瞬间：随机4"),
                new JadeEffectInfo("touch_down_stone_2", "MUSIC", "/audio/effect/touch_down_stone_2.mp3", "正确选项放上去瞬间：随机5"),
                new JadeEffectInfo("touch_down_stone_8", "MUSIC", "/audio/effect/touch_down_stone_8.mp3", "正确选项放上去瞬间：随机6"),


                new JadeEffectInfo("stone_move", "MUSIC", "", "房子移动瞬间"),
        };
    }

}
