/*
 * Registers the sound effects for scene 10 by name, each with a type, a file path and a
 * description.
 */
package com.obmebex.ai.obteno.game.o.scene10;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
		// Only the first three entries have file paths, and these are the ones OScene10World
		// starts with createAudio; the other six leave both path and description empty.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
				new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
				new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("1zhel", "MUSIC", "", ""),
				new JadeEffectInfo("2good", "MUSIC", "", ""),

		};
	}

}
