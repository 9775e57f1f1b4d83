/*
 * Declares the scene 20 sound table. It holds a background track with its own file path, clips
 * with empty paths tagged audio.cutscene_1 or audio.cutscene_2, and two entries named after the
 * cutscenes. CScene20World fetches the background entry through getMediaByName, and the cutscene
 * names match the stages it starts.
 */
package com.obmebex.ai.obteno.game.c.scene20;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo{
	public EffectInfo() {
		super();

		// Only bg_idle_snow, cutscene_1 and cutscene_2 pass true as the fourth argument; every
		// other entry passes false. Each tag string joins the audio Spine asset name with a
		// cutscene name. The numbered clips 1back to 4ask fall under cutscene_1 and 5yellowtown to
		// 7go under cutscene_2. These strings repeat those names, so they change together.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", true, new String[] {"", "背景循环"}),
			new JadeEffectInfo("action_4", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
			new JadeEffectInfo("action_5", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
			new JadeEffectInfo("bottle_in", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
			new JadeEffectInfo("bubble_1", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
			new JadeEffectInfo("bubble_2", "MUSIC", "", false, new String[] {"audio.cutscene_2", ""}),
			new JadeEffectInfo("bubble_3", "MUSIC", "", false, new String[] {"audio.cutscene_2", ""}),
			new JadeEffectInfo("bubble_4", "MUSIC", "", false, new String[] {"audio.cutscene_2", ""}),
			new JadeEffectInfo("necklace", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
			new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
			new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
			new JadeEffectInfo("1back", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
			new JadeEffectInfo("2ok", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
			new JadeEffectInfo("3second", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
			new JadeEffectInfo("4ask", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
			new JadeEffectInfo("5yellowtown", "MUSIC", "", false, new String[] {"audio.cutscene_2", ""}),
			new JadeEffectInfo("6there", "MUSIC", "", false, new String[] {"audio.cutscene_2", ""}),
			new JadeEffectInfo("7go", "MUSIC", "", false, new String[] {"audio.cutscene_2", ""}),
			new JadeEffectInfo("shine_idle", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
			new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] {"cutscene_1", ""}),
			new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[] {"cutscene_2", ""})
		};
	}
}
