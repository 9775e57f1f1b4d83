/*
 * Declares the scene's sound table as twenty-six entries of kind MUSIC in the inherited data
 * array, each with an id, a path and a note. Only bg_idle_forest_1, card_move_1 and bgm_v1_168
 * carry a path; the rest have an empty one. HScene18World plays these by id. It loops
 * bg_idle_forest_1 from start, plays bgm_v1_168 after a delay, and loops sutures_idle while the
 * cloth is pressed.
 */
package com.obmebex.ai.obteno.game.h.scene18;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        super();

        // The fourth field holds a Chinese note. bg_idle_forest_1 is marked as a background loop.
        // bgm_v1_168 is marked to start 1.2 seconds into h_scene18_9a_yangyang and end before
        // h_scene18_11_z, which matches the 1.2 delay in createBgmAction. sutures_idle is marked
        // to play once per tap on the stitches.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),

                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),

                new JadeEffectInfo("door_appear", "MUSIC", "", ""),

                new JadeEffectInfo("door_match", "MUSIC", "", ""),

                new JadeEffectInfo("door_finish", "MUSIC", "", ""),

                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),

                new JadeEffectInfo("door_select_in", "MUSIC", "", ""),

                new JadeEffectInfo("door_select_out", "MUSIC", "", ""),

                new JadeEffectInfo("1_select", "MUSIC", "", ""),

                new JadeEffectInfo("1got", "MUSIC", "", ""),

                new JadeEffectInfo("2magiccard_out", "MUSIC", "", ""),

                new JadeEffectInfo("3magiccard_back", "MUSIC", "", ""),

                new JadeEffectInfo("4second", "MUSIC", "", ""),

                new JadeEffectInfo("5silk", "MUSIC", "", ""),

                new JadeEffectInfo("6next", "MUSIC", "", ""),

                new JadeEffectInfo("bgm_v1_168", "MUSIC", "/audio/bgm/bgm_v1_168.mp3", "h_scene18_9a_yangyang中，人物名字开始时开始（1.2秒），h_scene18_11_z前结束"),

                new JadeEffectInfo("transition_in", "MUSIC", "", ""),

                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),

                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),

                new JadeEffectInfo("action_4", "MUSIC", "", ""),

                new JadeEffectInfo("action_5", "MUSIC", "", ""),

                new JadeEffectInfo("sutures_hint", "MUSIC", "", ""),

                new JadeEffectInfo("transition_out", "MUSIC", "", ""),

                new JadeEffectInfo("yy_jump", "MUSIC", "", ""),

                new JadeEffectInfo("sutures_idle", "MUSIC", "", "点击缝线：点一次放一次"),

        };
    }
}
