/*
 * Lists the scene's sound entries by id, each with a kind, a file path, a flag and a two-string
 * array. The world starts the two background entries by id, and the two cutscene ids match the
 * stage names the world plays.
 */
package com.obmebex.ai.obteno.game.a.scene27d;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Every entry before the background group has an empty path, a false flag and an array
		// that names audio.cutscene_1 or audio.cutscene_2. put_down_photos names both in one
		// comma-separated string. Only the two background entries carry a file path. Those two and
		// the two cutscene entries are the only ones whose flag is true.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("breathe", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("hear", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
				new JadeEffectInfo("how", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
				new JadeEffectInfo("in", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("lock_up", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
				new JadeEffectInfo("maybe", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),

				new JadeEffectInfo("magic", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),

				new JadeEffectInfo("zoom", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),

				new JadeEffectInfo("action_4", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
				new JadeEffectInfo("bubble_1", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("bubble_2", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("circle_appear", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
				new JadeEffectInfo("fire_animation", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[] { "audio.cutscene_1,audio.cutscene_2", "" }),
				new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),

				// ---背景音乐---
				new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", true, new String[] { "", "背景循环" }),
				new JadeEffectInfo("bg_idle_bird_2", "MUSIC", "/audio/effect/bg_idle_bird_2.mp3", true, new String[] { "", "背景循环" }),

				new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] { "cutscene_1", "" }),
				new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[] { "cutscene_2", "" }),
		};

	}

}
