/*
 * Lists the scene's sound entries, each with a name, the kind MUSIC, a path and a note. Only three
 * entries carry a path and a note. touch_down_5 and wrong_answer_8 are what the drag levels play
 * on a press and on a wrong drop. bgm_v1_37 is the music that level 1's start action begins.
 */
package com.obmebex.ai.obteno.game.e.scene7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        // The bgm_v1_37 note says it starts with e_scene7_0_guard and ends before
        // e_scene7_6b_yangyang. The code starts it in level 1, whose setup also plays
        // e_scene7_0_guard.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("open", "MUSIC", "", ""),
                new JadeEffectInfo("select_open", "MUSIC", "", ""),
                new JadeEffectInfo("guard_in", "MUSIC", "", ""),
                new JadeEffectInfo("yy_happy", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("2_match", "MUSIC", "", ""),
                new JadeEffectInfo("3_match", "MUSIC", "", ""),
                new JadeEffectInfo("4_match", "MUSIC", "", ""),
                new JadeEffectInfo("5_match", "MUSIC", "", ""),
                new JadeEffectInfo("6_match", "MUSIC", "", ""),
                new JadeEffectInfo("7_match", "MUSIC", "", ""),
                new JadeEffectInfo("8_match", "MUSIC", "", ""),
                new JadeEffectInfo("next", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击选择"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "选择错误"),
                new JadeEffectInfo("guard_action", "MUSIC", "", ""),
                new JadeEffectInfo("camera_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("camera_1", "MUSIC", "", ""),
                new JadeEffectInfo("camera_2", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("here", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_37", "MUSIC", "/audio/bgm/bgm_v1_37.mp3", "e_scene7_0_guard开始时开始，e_scene7_6b_yangyang前结束"),
                new JadeEffectInfo("happy", "MUSIC", "", ""),
                new JadeEffectInfo("great", "MUSIC", "", ""),
                new JadeEffectInfo("nextstage", "MUSIC", "", ""),
                new JadeEffectInfo("jump_1", "MUSIC", "", ""),
                new JadeEffectInfo("jump", "MUSIC", "", ""),
                new JadeEffectInfo("jump_2", "MUSIC", "", ""),
        };
    }
}
