/*
 * Declares the sounds of scene 3 as JadeEffectInfo entries, each with a key, the MUSIC type, a
 * path and a note. The notes say when a sound is meant to be heard.
 */
package com.obmebex.ai.obteno.game.l.scene3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The entries fall into groups: two background loops, bottle and door sounds, and two
        // teleport sounds. The colouring feedback follows: match for the moment colour is applied,
        // right_answer_1 when the correct colour is painted, and wrong_answer_8 when a wrong
        // colour flashes and vanishes. Then come photo and walking sounds and a numbered series
        // from 1aiya to 11go. The bgm_v1_130 track is noted to start with voice line
        // l_scene3_18_bigl and end before l_scene3_20_z. Five bubble sounds and two action sounds
        // close the list.
        this.data = new JadeEffectInfo[] {
                // @formatter:off
                new JadeEffectInfo("bg_idle_people_1", "MUSIC", "/audio/effect/bg_idle_people_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("bottle_1_deselect", "MUSIC", "", ""),
                new JadeEffectInfo("bottle_1_select", "MUSIC", "", ""),
                new JadeEffectInfo("bottle_in", "MUSIC", "", ""),
                new JadeEffectInfo("bottle_out", "MUSIC", "", ""),
                new JadeEffectInfo("door_appear", "MUSIC", "", ""),
                new JadeEffectInfo("door_match", "MUSIC", "", ""),
                new JadeEffectInfo("magic_tp_11", "MUSIC", "/audio/effect/magic_tp_11.mp3", ""),
                new JadeEffectInfo("magic_tp_22", "MUSIC", "/audio/effect/magic_tp_22.mp3", ""),
                new JadeEffectInfo("match", "MUSIC", "", "涂上颜色瞬间"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "正确的颜色上色瞬间"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "错的颜色闪一闪消失"),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("walk_fairy", "MUSIC", "", ""),
                new JadeEffectInfo("walk_yy", "MUSIC", "", ""),
                new JadeEffectInfo("1aiya", "MUSIC", "", ""),
                new JadeEffectInfo("2fly", "MUSIC", "", ""),
                new JadeEffectInfo("3ask", "MUSIC", "", ""),
                new JadeEffectInfo("4lazy", "MUSIC", "", ""),
                new JadeEffectInfo("5right", "MUSIC", "", ""),
                new JadeEffectInfo("6back", "MUSIC", "", ""),
                new JadeEffectInfo("7ai", "MUSIC", "", ""),
                new JadeEffectInfo("8something", "MUSIC", "", ""),
                new JadeEffectInfo("9strange", "MUSIC", "", ""),
                new JadeEffectInfo("10where", "MUSIC", "", ""),
                new JadeEffectInfo("11go", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_130", "MUSIC", "/audio/bgm/bgm_v1_130.mp3", "l_scene3_18_bigl开始时开始，l_scene3_20_z前结束"),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_3", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_4", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_5", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                // @formatter:on
        };
    }
}
