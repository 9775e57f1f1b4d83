/*
 * Declares scene ten's twenty-two sound effects as key, type, path and tag entries. Only three
 * entries carry a file path: card_move_1, bg_idle_forest_1 and bg_idle_night. The last two are the
 * only ones tagged 背景循环 (background loop), and MScene10World.start loops both of them by key.
 * Every other entry leaves path and tag empty.
 */
package com.obmebex.ai.obteno.game.m.scene10;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        // The instance initializer assigns data on each construction, after the JadeEffectInfo
        // constructor has returned.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("mouse_animation", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("jump", "MUSIC", "", ""),
                new JadeEffectInfo("recovery", "MUSIC", "", ""),
                new JadeEffectInfo("mouse_out", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in_1", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环"),
                new JadeEffectInfo("mouse_walk", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
                new JadeEffectInfo("1out", "MUSIC", "", ""),
                new JadeEffectInfo("2magiccard_out", "MUSIC", "", ""),
                new JadeEffectInfo("3magiccard_back", "MUSIC", "", ""),
                new JadeEffectInfo("4where", "MUSIC", "", ""),
                new JadeEffectInfo("5yes", "MUSIC", "", ""),
                new JadeEffectInfo("6thank", "MUSIC", "", ""),
        };
    }

}
