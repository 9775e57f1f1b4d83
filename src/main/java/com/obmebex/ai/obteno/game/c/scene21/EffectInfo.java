/*
 * Declares the scene 21 sound table with the four-argument constructor. Only bg_idle_snow has a
 * file path, and the other entries carry empty paths and empty notes. Unlike scene 20, there are
 * no cutscene tags and no cutscene entries.
 */
package com.obmebex.ai.obteno.game.c.scene21;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo{
	public EffectInfo() {
		super();

		data = new JadeEffectInfo[] {
			new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),
			new JadeEffectInfo("action_4", "MUSIC", "", ""),
			new JadeEffectInfo("action_5", "MUSIC", "", ""),
			new JadeEffectInfo("action_7", "MUSIC", "", ""),
			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
			new JadeEffectInfo("transition_in", "MUSIC", "", ""),
			new JadeEffectInfo("1arrive", "MUSIC", "", ""),
			new JadeEffectInfo("2yi", "MUSIC", "", ""),
			new JadeEffectInfo("3ok", "MUSIC", "", "")
		};
	}
}
