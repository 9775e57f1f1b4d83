/*
 * Registers the sound effects for the f.scene2 scene as named MUSIC entries; two of them give a
 * file path under /audio/effect.
 */
package com.obmebex.ai.obteno.game.f.scene2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	
	public EffectInfo() {
		// FScene2World.start loops "bg_idle_bird" by this key, so the two names must stay in step.
		data = new JadeEffectInfo[] {
				  new JadeEffectInfo("animation", "MUSIC", "", "")
				, new JadeEffectInfo("transition_in", "MUSIC", "", "")
				, new JadeEffectInfo("put_down_photos", "MUSIC", "", "")
				, new JadeEffectInfo("zoom_3", "MUSIC", "/audio/effect/zoom_3.mp3", "")
				, new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环")
				, new JadeEffectInfo("1show", "MUSIC", "", "")
		};
	}
	
}
