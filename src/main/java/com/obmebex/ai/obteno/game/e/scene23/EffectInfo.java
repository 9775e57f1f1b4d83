/*
 * Registers this scene's sound effects, each with a name, a kind (SOUND or MUSIC) and a path. Only
 * celebrate_3 gives a file path here. Names such as 1_match, 2_fail and game_1_match follow the
 * same pattern as the animation names EScene23World builds from a tag or a level.
 */
package com.obmebex.ai.obteno.game.e.scene23;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("flicker", "SOUND", "", ""),
			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
			new JadeEffectInfo("celebrate_3", "MUSIC", "/audio/effect/celebrate_3.mp3", ""),
			new JadeEffectInfo("elevator_animation", "MUSIC", "", ""),
			new JadeEffectInfo("1_match", "MUSIC", "", ""),
			new JadeEffectInfo("2_fail", "MUSIC", "", ""),
			new JadeEffectInfo("game_1_match", "MUSIC", "", ""),
			new JadeEffectInfo("bubble", "MUSIC", "", ""),
			new JadeEffectInfo("1strange", "MUSIC", "", ""),
			new JadeEffectInfo("bird", "MUSIC", "", ""),
			new JadeEffectInfo("zoom_2", "MUSIC", "", ""),
		};
	}
}
