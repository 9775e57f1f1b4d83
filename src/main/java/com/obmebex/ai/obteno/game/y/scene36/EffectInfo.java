/*
 * Sound effects for scene 36. Three are background loops that YScene36World.start creates by name;
 * the fourth, boat_out, has an empty path.
 */
package com.obmebex.ai.obteno.game.y.scene36;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bg_idle_boat", "MUSIC", "/audio/effect/bg_idle_boat.mp3", "背景循环"),
				new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
				new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
				new JadeEffectInfo("boat_out", "MUSIC", "", ""),
		};
	}

}
