/*
 * Lists the scene's sound entries, each with an id, the type "MUSIC", an asset path and a note.
 * The instance initializer fills data whenever an EffectInfo is constructed. Its notes say that
 * saw_wood loops and stops when the hand stops, and that bgm_v1_76 starts 1.0 second into
 * c_scene12_3_yangyang and ends before c_scene12_15_yangyang.
 */
package com.obmebex.ai.obteno.game.c.scene12;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    {
        // Several ids match names the scene world passes to its sound calls, such as bg_idle_bird,
        // saw_wood, touch_down_metal and bgm_v1_76, so renaming one side breaks that match.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC",  "", ""),
                new JadeEffectInfo("action_5", "MUSIC",  "", ""),
                new JadeEffectInfo("box_move", "MUSIC",  "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC",  "", ""),
                new JadeEffectInfo("celebrate_3", "MUSIC",  "/audio/effect/celebrate_3.mp3", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC",  "", ""),
                new JadeEffectInfo("diamond_finish", "MUSIC",  "", ""),
                new JadeEffectInfo("diamond_path_1_finish", "MUSIC",  "", ""),
                new JadeEffectInfo("diamond_path_1_start_1", "MUSIC",  "", ""),
                new JadeEffectInfo("diamond_path_1_start_2", "MUSIC",  "", ""),
                new JadeEffectInfo("diamond_path_4_finish", "MUSIC",  "", ""),
                new JadeEffectInfo("diamond_start", "MUSIC",  "", ""),
                new JadeEffectInfo("game_finish", "MUSIC",  "", ""),
                new JadeEffectInfo("game_in", "MUSIC",  "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC",  "", ""),
                new JadeEffectInfo("transition_in", "MUSIC",  "", ""),
                new JadeEffectInfo("saw_wood", "MUSIC",  "", "锯木头：循环，手停就停"),
                new JadeEffectInfo("touch_down_metal", "MUSIC",  "/audio/effect/touch_down_metal.mp3", "点击锯子"),
                new JadeEffectInfo("bgm_v1_76", "MUSIC",  "/audio/bgm/bgm_v1_76.mp3","c_scene12_3_yangyang中，人物名字开始时开始（1.0秒），c_scene12_15_yangyang前结束"),
                new JadeEffectInfo("1magiccard_out", "MUSIC",  "", ""),
                new JadeEffectInfo("2magiccard_back", "MUSIC",  "", ""),
                new JadeEffectInfo("3end", "MUSIC",  "", ""),
        };
    }
}
