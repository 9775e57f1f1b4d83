/*
 * Lists the twelve sound effects of this scene, all as MUSIC entries; four give an mp3 path, and
 * the three that carry the extra label are the ones LScene22bWorld.start plays by name.
 */
package com.obmebex.ai.obteno.game.l.scene22b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Each name must match the getMediaByName argument in the world exactly, or the lookup
		// will not find the entry.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
				new JadeEffectInfo("gem_back", "MUSIC", "", ""),
				new JadeEffectInfo("gem_get", "MUSIC", "", ""),
				new JadeEffectInfo("gem_light", "MUSIC", "", ""),
				new JadeEffectInfo("magic_tp_5", "MUSIC", "/audio/effect/magic_tp_5.mp3", ""),
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("bg_idle_water_1", "MUSIC", "/audio/effect/bg_idle_water_1.mp3", "背景循环"),
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
				new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环"),
				new JadeEffectInfo("1look", "MUSIC", "", ""),
				new JadeEffectInfo("2thank", "MUSIC", "", ""),
				new JadeEffectInfo("fairy_in", "MUSIC", "", ""),};
	}

}
