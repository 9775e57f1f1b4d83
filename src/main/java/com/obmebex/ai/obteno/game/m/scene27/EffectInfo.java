/*
 * Names the scene27 sound effects; only the two background loops have mp3 paths, and MScene27World
 * starts both by name.
 */
package com.obmebex.ai.obteno.game.m.scene27;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The other three entries keep empty paths and notes.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
				new JadeEffectInfo("bg_idle_monkey", "MUSIC", "/audio/effect/bg_idle_monkey.mp3", "背景循环"),
				new JadeEffectInfo("1look", "MUSIC", "", ""),
				new JadeEffectInfo("walk_out", "MUSIC", "", ""),
		};
	}
}
