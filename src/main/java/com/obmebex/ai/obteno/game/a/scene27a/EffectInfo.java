/*
 * Lists the scene27a sound entries, each with an id, a type, a path, a flag and a pair of strings.
 */
package com.obmebex.ai.obteno.game.a.scene27a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // The three bg_idle entries are the only ones with file paths, and they are the names the
        // world's start passes to createSoundNamed. Every other entry has an empty path and names
        // audio.cutscene_1 in its first string. The exception is cutscene_1 itself, which names
        // cutscene_1. The audio skeleton is listed in this package's AssetInfo.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", true, new String[] { "", "背景循环" }),
            new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", true, new String[] { "", "背景循环" }),
            new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", true, new String[] { "", "背景循环" }),
            new JadeEffectInfo("drum_1", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("drum_2", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("drum_3", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("drum_4", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("drum_5", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("drum_6", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("fire_animation", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("magic_tp", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("take_drum", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
            new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),

        };
    }
}
