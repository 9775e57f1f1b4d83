/*
 * Lists the named sound effects for scene h.scene13 as MUSIC entries. Some give an audio path and
 * a note on when they play.
 */
package com.obmebex.ai.obteno.game.h.scene13;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * Third field is a file path under /audio/effect or /audio/bgm, or empty. The fourth field is
     * an empty string or a note on when the sound plays. For example, bgm_v1_161 starts during
     * h_scene13_2_yangyang and ends before h_scene13_8a_all.
     */
    public EffectInfo() {
        // Order is not alphabetical. game_2_fail has an empty path but still carries a note.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("candle_appear", "MUSIC", "",""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "",""),
                new JadeEffectInfo("select_in_1", "MUSIC", "",""),
                new JadeEffectInfo("candle_animation", "MUSIC", "",""),
                new JadeEffectInfo("paper_animation", "MUSIC", "",""),

                new JadeEffectInfo("paper_out_1", "MUSIC", "/audio/effect/paper_out_1.mp3",""),
                new JadeEffectInfo("paper_open", "MUSIC", "",""),
                new JadeEffectInfo("game_2_finish", "MUSIC", "",""),
                new JadeEffectInfo("game_1_3_match", "MUSIC", "",""),
                new JadeEffectInfo("game_1_finish", "MUSIC", "",""),
                new JadeEffectInfo("game_1_start", "MUSIC", "",""),
                new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3","圆形小纸片选择错误摇一摇"),
                new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3","点击圆形小纸片"),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3","点击选择"),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3","背景循环"),

                new JadeEffectInfo("game_2_fail", "MUSIC", "","game_2 错误摇一摇"),


                new JadeEffectInfo("1this", "MUSIC", "",""),
                new JadeEffectInfo("bgm_v1_161", "MUSIC", "/audio/bgm/bgm_v1_161.mp3","h_scene13_2_yangyang中，人物名字开始时开始，h_scene13_8a_all前结束"),
                new JadeEffectInfo("2mountain", "MUSIC", "",""),
                new JadeEffectInfo("3together", "MUSIC", "",""),
                new JadeEffectInfo("transition_in", "MUSIC", "",""),
                new JadeEffectInfo("action_4", "MUSIC", "",""),
                new JadeEffectInfo("action_5", "MUSIC", "",""),
                new JadeEffectInfo("fire_bigger_2", "MUSIC", "/audio/effect/fire_bigger_2.mp3",""),
                new JadeEffectInfo("select_in_11", "MUSIC", "/audio/effect/select_in_11.mp3",""),
                new JadeEffectInfo("flag_appear_5", "MUSIC", "/audio/effect/flag_appear_5.mp3",""),
        };
    }
}
