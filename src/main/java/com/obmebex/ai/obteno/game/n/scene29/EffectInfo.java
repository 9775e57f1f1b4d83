/*
 * Registers scene 29's sound effects, all of type MUSIC: two with file paths and a note, and
 * "animation" with an empty path and note.
 */
package com.obmebex.ai.obteno.game.n.scene29;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// NScene29World.start creates audio from the first two keys by name.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
				
				new JadeEffectInfo("animation", "MUSIC", "", ""),
				
		};
	}
}
