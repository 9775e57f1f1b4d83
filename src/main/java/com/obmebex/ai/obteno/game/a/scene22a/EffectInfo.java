/*
 * Declares the sound effects of scene 22a as one fixed array. Each entry gives a key, the type
 * MUSIC, an optional file path, a flag and a two-string array. The first string holds
 * comma-separated dotted names such as audio.cutscene_1, pairing a name like the audio asset with
 * one of the stage names cutscene_1 or cutscene_2 that AScene22aWorld starts.
 */
package com.obmebex.ai.obteno.game.a.scene22a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only right_answer_1 and the four bg_idle entries have a file path, and those four are
        // the sounds start creates. The flag is true for them, for cutscene_1 and cutscene_2, and
        // for codex_wordcard_in, the only entry naming word_card_apple references. put_down_photos
        // is the only entry listing both audio.cutscene_1 and audio.cutscene_2.
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("ask", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""})
            , new JadeEffectInfo("card_appear", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""})
            , new JadeEffectInfo("card_disappear", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""})
            , new JadeEffectInfo("consult", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""})
            , new JadeEffectInfo("gogogo", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""})
            , new JadeEffectInfo("en", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""})
            , new JadeEffectInfo("bubble", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""})
            , new JadeEffectInfo("card_move_1", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""})
            , new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", true, new String[]{"word_card_apple_extra.cutscene_1,word_card_apple.cutscene_1", ""})
            , new JadeEffectInfo("fairy_shake_2", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""})
            , new JadeEffectInfo("fairy_shake_3", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""})
            , new JadeEffectInfo("fairy_shake_4", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""})
            , new JadeEffectInfo("jump_boat", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""})
            , new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_2", ""})
            , new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""})
            , new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", false, new String[]{"audio.cutscene_2", ""})
            , new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", true, new String[]{"", "背景循环"})
            , new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", true, new String[]{"", "背景循环"})
            , new JadeEffectInfo("bg_idle_boat_3", "MUSIC", "/audio/effect/bg_idle_boat_3.mp3", true, new String[]{"", "背景循环"})
            , new JadeEffectInfo("bg_idle_bird_2", "MUSIC", "/audio/effect/bg_idle_bird_2.mp3", true, new String[]{"", "背景循环"})
            , new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""})
            , new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2", ""})
        };
    }
}
