/*
 * Scene 16's sound table: two looping background tracks with file paths, then three effects, one
 * with a path and two without.
 */
package com.obmebex.ai.obteno.game.p.scene16;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
		// PScene16World.start passes bg_idle_snow and bg_idle_water to createAudio, so those keys
		// must stay exactly as written.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),
				new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),

				new JadeEffectInfo("penguin_animation", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
				new JadeEffectInfo("1chengle", "MUSIC", "", ""),
		};
	}
}
