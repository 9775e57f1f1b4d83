/*
 * Lists every sound of this scene as a MUSIC entry with a name, a file path and a description, and
 * JScene27World plays some of them by these names through createSoundNamed and playMusicNamed.
 */
package com.obmebex.ai.obteno.game.j.scene27;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Fills the inherited data array from an instance initializer, so the list is set whenever an
 * instance is built.
 */
public class EffectInfo extends JadeEffectInfo {
    {
        // Names must match the strings in code exactly, for example "touch_down_11",
        // "right_answer_32", the two bg_idle loops, "bgm_v1_277" and "7magiccard_back"; several
        // entries carry an empty path and description.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("tiger_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("tiger_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_11", "MUSIC", "/audio/effect/touch_down_11.mp3", "点击选择传送门上的形状"),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("question_match", "MUSIC", "", ""),
                new JadeEffectInfo("question_appear", "MUSIC", "", ""),
                new JadeEffectInfo("yy_magic", "MUSIC", "", ""),
                new JadeEffectInfo("z_action", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "圈里面正确的图案亮起来"),
                new JadeEffectInfo("bg_idle_water_4", "MUSIC", "/audio/effect/bg_idle_water_4.mp3", "背景idle"),
                new JadeEffectInfo("bg_idle_coin", "MUSIC", "/audio/effect/bg_idle_coin.mp3", "背景idle"),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", ""),
                new JadeEffectInfo("touch_down_21", "MUSIC", "/audio/effect/touch_down_21.mp3", ""),
                new JadeEffectInfo("hint", "MUSIC", "", ""),
                new JadeEffectInfo("yy_walk", "MUSIC", "", ""),
                new JadeEffectInfo("1great", "MUSIC", "", ""),
                new JadeEffectInfo("2yi", "MUSIC", "", ""),
                new JadeEffectInfo("3what", "MUSIC", "", ""),
                new JadeEffectInfo("4look", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_277", "MUSIC", "/audio/bgm/bgm_v1_277.mp3", "j_scene27_4_yangyang开始时开始，j_scene27_6_z前结束"),
                new JadeEffectInfo("5thank", "MUSIC", "", ""),
                new JadeEffectInfo("6magiccard_out", "MUSIC", "", ""),
                new JadeEffectInfo("7magiccard_back", "MUSIC", "", ""),
        };
    }
}
