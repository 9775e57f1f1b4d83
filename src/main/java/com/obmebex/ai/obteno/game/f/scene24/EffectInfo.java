/*
 * Declares the scene's sound effects: an instance initializer fills the inherited data array with
 * JadeEffectInfo entries, each holding a key, a kind, a path and a description. Every entry is of
 * kind MUSIC. Only four give a path under /audio/effect/: vfx_click_right_1, rotate_3,
 * touch_down_stone_3 and magic_tp_5. Only three carry a description, and the rest pass empty
 * strings for it.
 */
package com.obmebex.ai.obteno.game.f.scene24;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * The doubled brace opens both the class body and an instance initializer, so the array is built
 * anew on each construction.
 */
public class EffectInfo extends JadeEffectInfo {{
    // Blank lines only group the entries for reading; the array keeps the listed order. The
    // descriptions mark rotate_3 as a loop while the disc on the box turns, and separate
    // vfx_click_right_1, for the right brick, from touch_down_stone_3, for any other brick.
    data = new JadeEffectInfo[]{
            new JadeEffectInfo("tp_in", "MUSIC", "", ""),
            new JadeEffectInfo("select_in", "MUSIC", "", ""),
            new JadeEffectInfo("box_open", "MUSIC", "", ""),
            new JadeEffectInfo("fire_animation", "MUSIC", "", ""),
            new JadeEffectInfo("game_2_1_match", "MUSIC", "", ""),
            new JadeEffectInfo("game_2_1_start", "MUSIC", "", ""),
            new JadeEffectInfo("game_2_2_start", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),

            new JadeEffectInfo("tp_out", "MUSIC", "", ""),
            new JadeEffectInfo("vfx_click_right_1", "MUSIC",
                    "/audio/effect/vfx_click_right_1.mp3", "点击正确的砖块"),
            new JadeEffectInfo("rotate_3", "MUSIC", "/audio/effect/rotate_3.wav", "旋转箱子上的圆盘，循环"),
            new JadeEffectInfo("touch_down_stone_3", "MUSIC",
                    "/audio/effect/touch_down_stone_3.mp3", "点击其他的砖块"),

            new JadeEffectInfo("bubble_animation_1", "MUSIC", "", ""),
            new JadeEffectInfo("bubble_animation_2", "MUSIC", "", ""),
            new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
            new JadeEffectInfo("fairy_action_1", "MUSIC", "", ""),
            new JadeEffectInfo("fairy_action_2", "MUSIC", "", ""),
            new JadeEffectInfo("fairy_action_3", "MUSIC", "", ""),
            new JadeEffectInfo("walk_out", "MUSIC", "", ""),
            new JadeEffectInfo("1back", "MUSIC", "", ""),
            new JadeEffectInfo("2laugh", "MUSIC", "", ""),
            new JadeEffectInfo("3imprison", "MUSIC", "", ""),
            new JadeEffectInfo("4bigf", "MUSIC", "", ""),
            new JadeEffectInfo("5empty", "MUSIC", "", ""),
            new JadeEffectInfo("6no", "MUSIC", "", ""),

            new JadeEffectInfo("bubble_animation_3", "MUSIC", "", ""),
            new JadeEffectInfo("magic_tp_5", "MUSIC", "/audio/effect/magic_tp_5.mp3", ""),

    };
}}
