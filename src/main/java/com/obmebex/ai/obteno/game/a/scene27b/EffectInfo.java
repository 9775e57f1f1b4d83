/*
 * Declares the scene's sound effects as a table of JadeEffectInfo entries in the inherited data
 * field. Twelve entries have an empty path, the flag false and audio.cutscene_1 as their first
 * extra string. The two bird entries name mp3 files with the flag true. cutscene_1 has an empty
 * path, the flag true and cutscene_1 as its first extra string. The world's createAudio calls use
 * the bird keys.
 */
package com.obmebex.ai.obteno.game.a.scene27b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The comma after the last entry is allowed in a Java array initializer and adds no
		// element, so the array holds 15 entries.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("angry", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("en", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("ending", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("exercise", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("good", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("zoom", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("action_5", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("bubble_1", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("bubble_2", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("fire_animation", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("transition_out", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", true, new String[]{"", "背景循环"}),
				new JadeEffectInfo("bg_idle_bird_2", "MUSIC", "/audio/effect/bg_idle_bird_2.mp3", true, new String[]{"", "背景循环"}),
				new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
		};
	}

}
