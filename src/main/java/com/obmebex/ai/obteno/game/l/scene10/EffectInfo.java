/*
 * Lists the scene's effects and music by key, each with a kind, a file path and a note. The world
 * plays them by these keys: the two bg_idle_water loops when the scene starts, bgm_v1_141 when the
 * puzzle stage begins, correct_location_2 on every tile tap.
 */
package com.obmebex.ai.obteno.game.l.scene10;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only correct_location_2 is registered as SOUND, which matches the createSoundNamed call
        // in the tap handler; every other entry is MUSIC. The note on bgm_v1_141 ties it to start
        // with voice line l_scene10_14_yangyang and to end before l_scene10_16_z.
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("bg_idle_water_2", "MUSIC", "/audio/effect/bg_idle_water_2.mp3", "背景循环"),
            new JadeEffectInfo("bg_idle_water_9", "MUSIC", "/audio/effect/bg_idle_water_9.mp3", "背景循环"),
            new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
            new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
            new JadeEffectInfo("door_appear", "MUSIC", "", ""),
            new JadeEffectInfo("door_match", "MUSIC", "", ""),
            new JadeEffectInfo("door_open_21", "MUSIC", "/audio/effect/door_open_21.mp3", ""),
            new JadeEffectInfo("magic_tp_22", "MUSIC", "/audio/effect/magic_tp_22.mp3", ""),
            new JadeEffectInfo("magic_tp_13", "MUSIC", "/audio/effect/magic_tp_13.mp3", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("turtle_action", "MUSIC", "", ""),
            new JadeEffectInfo("zoom_6", "MUSIC", "/audio/effect/zoom_6.mp3", ""),
            new JadeEffectInfo("correct_location_2", "SOUND", "", "点击选择方块"),
            new JadeEffectInfo("1yay", "MUSIC", "", ""),
            new JadeEffectInfo("2magiccard_out", "MUSIC", "", ""),
            new JadeEffectInfo("3magiccard_back", "MUSIC", "", ""),
            new JadeEffectInfo("4help", "MUSIC", "", ""),
            new JadeEffectInfo("5ok", "MUSIC", "", ""),
            new JadeEffectInfo("bgm_v1_141", "MUSIC", "/audio/bgm/bgm_v1_141.mp3", "l_scene10_14_yangyang开始时开始，l_scene10_16_z前结束"),
            new JadeEffectInfo("action_4", "MUSIC", "", ""),
            new JadeEffectInfo("action_5", "MUSIC", "", ""),
            new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
            new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
            new JadeEffectInfo("bubble_3", "MUSIC", "", ""),
        };
    }
}
