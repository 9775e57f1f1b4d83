/*
 * Registers the scene 8 sounds, each a JadeEffectInfo of key, kind MUSIC, file path and note. Only
 * bg_idle_night fills in a path and a note.
 */
package com.obmebex.ai.obteno.game.t.scene8;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {

		// TScene8World.start passes the key bg_idle_night to createAudio.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环"),
			new JadeEffectInfo("transition_in", "MUSIC", "", ""),
			new JadeEffectInfo("phone_in_1", "MUSIC", "", ""),
			new JadeEffectInfo("phone_in_2", "MUSIC", "", ""),
			new JadeEffectInfo("alarm", "MUSIC", "", ""),
			new JadeEffectInfo("13omo", "MUSIC", "", ""),
			new JadeEffectInfo("14shiyixia", "MUSIC", "", ""),

		};

	}
}
