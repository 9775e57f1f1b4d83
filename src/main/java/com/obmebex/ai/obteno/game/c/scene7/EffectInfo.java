/*
 * Builds the scene 7 sound table with 18 JadeEffectInfo entries. This constructor form adds a
 * boolean and a two-string array after each key, type and path. Only bg_idle_snow has a file path.
 * bg_idle_snow, cutscene_1 and cutscene_2 are the three entries flagged true.
 */
package com.obmebex.ai.obteno.game.c.scene7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The first string in each array lists cutscene tags separated by commas, as in
		// "audio.cutscene_1,audio.cutscene_2". 1hi to 6ok are tagged cutscene_1, 7first to 10bye
		// are tagged cutscene_2, and action_4, bubble and put_down_photos carry both tags. The
		// "audio" prefix matches the audio Spine key in AssetInfo.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", true, new String[]{"", "背景循环"}),
			new JadeEffectInfo("action_4", "MUSIC", "", false, new String[]{ "audio.cutscene_1,audio.cutscene_2",""}),
			new JadeEffectInfo("action_5", "MUSIC", "", false, new String[]{ "audio.cutscene_1",""}),
			new JadeEffectInfo("bubble", "MUSIC", "", false, new String[]{ "audio.cutscene_1,audio.cutscene_2",""}),
			new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[]{ "audio.cutscene_1,audio.cutscene_2",""}),
			new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[]{ "audio.cutscene_1",""}),
			new JadeEffectInfo("1hi", "MUSIC", "", false, new String[]{ "audio.cutscene_1",""}),
			new JadeEffectInfo("2eat", "MUSIC", "", false, new String[]{ "audio.cutscene_1",""}),
			new JadeEffectInfo("3pride", "MUSIC", "", false, new String[]{ "audio.cutscene_1",""}),
			new JadeEffectInfo("4ask", "MUSIC", "", false, new String[]{ "audio.cutscene_1",""}),
			new JadeEffectInfo("5reverse", "MUSIC", "", false, new String[]{ "audio.cutscene_1",""}),
			new JadeEffectInfo("6ok", "MUSIC", "", false, new String[]{ "audio.cutscene_1",""}),
			new JadeEffectInfo("7first", "MUSIC", "", false, new String[]{ "audio.cutscene_2",""}),
			new JadeEffectInfo("8famous", "MUSIC", "", false, new String[]{ "audio.cutscene_2",""}),
			new JadeEffectInfo("9ancient", "MUSIC", "", false, new String[]{ "audio.cutscene_2",""}),
			new JadeEffectInfo("10bye", "MUSIC", "", false, new String[]{ "audio.cutscene_2",""}),
			new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1",""}),
			new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2",""}),
		};
	}

}
