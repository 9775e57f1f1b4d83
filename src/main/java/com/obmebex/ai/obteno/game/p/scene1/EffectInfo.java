/*
 * Registers the sounds of the p.scene1 scene by key, every one in the MUSIC category. PScene1World
 * opens the four background loops by these keys when the scene starts.
 */
package com.obmebex.ai.obteno.game.p.scene1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The four bg_idle entries are the only ones with a file path. Their keys must match the
		// createAudio calls in PScene1World.start.
		data = new JadeEffectInfo[] { //
				// 背景循环
				new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"), //
				new JadeEffectInfo("bg_idle_wind", "MUSIC", "/audio/effect/bg_idle_wind.mp3", "背景循环"), //
				new JadeEffectInfo("bg_idle_people_3", "MUSIC", "/audio/effect/bg_idle_people_3.mp3", "背景循环"), //
				new JadeEffectInfo("bg_idle_rain", "MUSIC", "/audio/effect/bg_idle_rain.mp3", "背景循环"), //

				new JadeEffectInfo("boat", "MUSIC", "", ""), //
				new JadeEffectInfo("transition_in", "MUSIC", "", ""), //
				new JadeEffectInfo("transition_out", "MUSIC", "", ""), //

				new JadeEffectInfo("1fly", "MUSIC", "", ""), //
				new JadeEffectInfo("2yanle", "MUSIC", "", ""), //
				new JadeEffectInfo("3nikan", "MUSIC", "", ""), //
				new JadeEffectInfo("4yi", "MUSIC", "", ""), //
				new JadeEffectInfo("5fly", "MUSIC", "", ""), //
		};
	}
}
