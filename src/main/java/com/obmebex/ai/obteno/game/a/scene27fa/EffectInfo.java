/*
 * Lists the sound entries for scene 27fa as JadeEffectInfo records. Each record holds an id, the
 * MUSIC type, a path, a flag and a two-string array. AScene27faWorld.start passes bg_idle_bird_1
 * and bg_idle_bird_2 to createAudio.
 */
package com.obmebex.ai.obteno.game.a.scene27fa;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Three entries carry an mp3 path: the two bird loops, labelled 背景循环, and card_move_1,
        // which also refers to audio.cutscene_1. The remaining entries have an empty path, and all
        // but two of them refer to audio.cutscene_1. codex_wordcard_in is the only entry with two
        // references, joined by a comma in one string. Its flag is true, as it is for the bird
        // loops and cutscene_1. cutscene_1 itself refers to cutscene_1 without the audio prefix.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", true, new String[] {
                        "", "背景循环"
                }),
                new JadeEffectInfo("bg_idle_bird_2", "MUSIC", "/audio/effect/bg_idle_bird_2.mp3", true, new String[] {
                        "", "背景循环"
                }),
                new JadeEffectInfo("action_4", "MUSIC", "", false, new String[] {
                        "audio.cutscene_1", ""
                }),
                new JadeEffectInfo("action_5", "MUSIC", "", false, new String[] {
                        "audio.cutscene_1", ""
                }),
                new JadeEffectInfo("bubble", "MUSIC", "", false, new String[] {
                        "audio.cutscene_1", ""
                }),
                new JadeEffectInfo("ending", "MUSIC", "", false, new String[] {
                        "audio.cutscene_1", ""
                }),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[] {
                        "audio.cutscene_1", ""
                }),
                new JadeEffectInfo("thanks", "MUSIC", "", false, new String[] {
                        "audio.cutscene_1", ""
                }),
                new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[] {
                        "audio.cutscene_1", ""
                }),
                new JadeEffectInfo("transition_out", "MUSIC", "", false, new String[] {
                        "audio.cutscene_1", ""
                }),
                new JadeEffectInfo("welcome", "MUSIC", "", false, new String[] {
                        "audio.cutscene_1", ""
                }),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", true, new String[] {
                        "word_card_angry_extra.cutscene_1,word_card_angry.cutscene_1", ""
                }),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", false, new String[] {
                        "audio.cutscene_1", ""
                }),
                new JadeEffectInfo("card_appear", "MUSIC", "", false, new String[] {
                        "audio.cutscene_1", ""
                }),
                new JadeEffectInfo("card_disappear", "MUSIC", "", false, new String[] {
                        "audio.cutscene_1", ""
                }),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] {
                        "cutscene_1", ""
                }),

        };
    }
}
