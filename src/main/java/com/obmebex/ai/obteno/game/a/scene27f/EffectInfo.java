/*
 * Lists the sound entries for scene 27f as JadeEffectInfo records. Each record holds an id, the
 * MUSIC type, a file path, a flag and a two-string array. AScene27fWorld.start passes the two
 * bird-loop ids to createAudio.
 */
package com.obmebex.ai.obteno.game.a.scene27f;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Only the two bird loops carry an mp3 path and the 背景循环 label. The other entries have an
        // empty path and refer to audio.cutscene_1, which joins the audio key from AssetInfo and
        // the name cutscene_1 with a dot. The last entry, cutscene_1, refers to cutscene_1 alone
        // and, like the two loops, sets its flag to true.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", true, new String[] {
                        "", "背景循环"
                }),
                new JadeEffectInfo("bg_idle_bird_2", "MUSIC", "/audio/effect/bg_idle_bird_2.mp3", true, new String[] {
                        "", "背景循环"
                }),
                new JadeEffectInfo("happy", "MUSIC", "", false, new String[] {
                        "audio.cutscene_1", ""
                }),
                new JadeEffectInfo("run", "MUSIC", "", false, new String[] {
                        "audio.cutscene_1", ""
                }),
                new JadeEffectInfo("zoom", "MUSIC", "", false, new String[] {
                        "audio.cutscene_1", ""
                }),
                new JadeEffectInfo("bubble", "MUSIC", "", false, new String[] {
                        "audio.cutscene_1", ""
                }),
                new JadeEffectInfo("fire_animation", "MUSIC", "", false, new String[] {
                        "audio.cutscene_1", ""
                }),
                new JadeEffectInfo("jump", "MUSIC", "", false, new String[] {
                        "audio.cutscene_1", ""
                }),
                new JadeEffectInfo("jump_1", "MUSIC", "", false, new String[] {
                        "audio.cutscene_1", ""
                }),
                new JadeEffectInfo("bubble_1", "MUSIC", "", false, new String[] {
                        "audio.cutscene_1", ""
                }),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] {
                        "cutscene_1", ""
                }),

        };
    }
}
