/*
 * Registers the scene's eighteen sound effects by key. Three entries, zoom_18, bg_idle_bird_2 and
 * boat_out, name their own mp3 file, and the others give an empty path. Every entry but two points
 * at audio.cutscene_1 in its first string, whose first part matches the audio spine key in
 * AssetInfo. cutscene_1 itself points at plain cutscene_1, and bg_idle_bird_2 points at nothing.
 */
package com.obmebex.ai.obteno.game.a.scene24;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Only bg_idle_bird_2 and cutscene_1 set the boolean to true; all other entries pass false.
 */
public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // bg_idle_bird_2 is the key AScene24World.start hands to createAudio, and scene23 lists
        // the same key with the same file. The bubble entry here is an effect, listed apart from
        // the bubble spine asset of the same name in AssetInfo.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("shell_close", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("shell_open_2", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("shell_shake", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("boat_1", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("ending", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("big", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("sure", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("question", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("catch", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("what", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("gogogo", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("zoom_18", "MUSIC", "/audio/effect/zoom_18.mp3", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("like", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("bg_idle", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("bubble", "MUSIC", "", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("bg_idle_bird_2", "MUSIC", "/audio/effect/bg_idle_bird_2.mp3", true,
                        new String[]{"", "背景循环"}),
                new JadeEffectInfo("boat_out", "MUSIC", "/audio/effect/boat_out.mp3", false,
                        new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true,
                        new String[]{"cutscene_1", ""}),
        };
	}
}
