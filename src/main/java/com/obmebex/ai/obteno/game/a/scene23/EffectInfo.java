/*
 * Registers the scene's sound effects by key. Only bg_idle_bird_2 names its own mp3 file; the rest
 * give an empty path and point at cutscene_1 in their first string.
 */
package com.obmebex.ai.obteno.game.a.scene23;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
		// bg_idle_bird_2 is the key that AScene23World.start passes to createAudio.
		data = new JadeEffectInfo[] {
                new JadeEffectInfo("farewell", "MUSIC", "", false, new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("bg_idle", "MUSIC", "", false, new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("fairy_shake_5", "MUSIC", "", false, new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("bg_idle_bird_2", "MUSIC", "/audio/effect/bg_idle_bird_2.mp3", true, new String[]{"", "背景循环"}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
		};
	}
}
