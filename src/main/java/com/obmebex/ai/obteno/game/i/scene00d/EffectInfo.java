/*
 * Declares the sound effects of scene i.scene00d, each as a key, type, path and note;
 * IScene00dWorld.start loops bg_idle_bird by its key.
 */
package com.obmebex.ai.obteno.game.i.scene00d;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {

				new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
				new JadeEffectInfo("bubble", "MUSIC", "", ""),
				new JadeEffectInfo("screen_open", "MUSIC", "", ""),
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("found_insects", "MUSIC", "", "") };
	}

}
