/*
 * Declares scene 30's sound effects, all of kind MUSIC. Only protecting_2 and bg_idle_water_7
 * carry a path under /audio/effect/. The latter, noted as the background loop, is the one
 * FScene30World.start plays by name.
 */
package com.obmebex.ai.obteno.game.f.scene30;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		data = new JadeEffectInfo[]{
				// @formatter:off
				new JadeEffectInfo("animation", "MUSIC", "", ""),
				new JadeEffectInfo("protecting_2", "MUSIC", "/audio/effect/protecting_2.mp3", ""),
				new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
				new JadeEffectInfo("fairy_action_1", "MUSIC", "", ""),
				new JadeEffectInfo("fairy_action_2", "MUSIC", "", ""),
				new JadeEffectInfo("fairy_action_3", "MUSIC", "", ""),
				new JadeEffectInfo("fairy_action_4", "MUSIC", "", ""),
				new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
				// @formatter:on
		};
	}
}
