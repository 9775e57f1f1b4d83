/*
 * Declares the sound effects of scene 16 as MUSIC entries, each with a key, a path and a note.
 * bg_idle_bird has a file under /audio/effect and is noted as a background loop, and it is the
 * entry GScene16World.start opens by key with createAudio.
 */
package com.obmebex.ai.obteno.game.g.scene16;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		// Keys here are what createAudio looks up by name, so renaming an entry means renaming the
		// matching call too.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
				new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
				new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
				new JadeEffectInfo("bubble_3", "MUSIC", "", ""),
				new JadeEffectInfo("bubble_4", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("walk", "MUSIC", "", ""),
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("walk_out", "MUSIC", "", ""),
				new JadeEffectInfo("1look", "MUSIC", "", ""),
				new JadeEffectInfo("2what", "MUSIC", "", ""),
				new JadeEffectInfo("3ai", "MUSIC", "", ""),
				new JadeEffectInfo("4egg", "MUSIC", "", ""),
				new JadeEffectInfo("5yes", "MUSIC", "", ""),
				new JadeEffectInfo("6bad", "MUSIC", "", ""),
				new JadeEffectInfo("7but", "MUSIC", "", ""),
				new JadeEffectInfo("8letus", "MUSIC", "", ""),
				new JadeEffectInfo("9next", "MUSIC", "", "")
		};
	}
}
