/*
 * Sound entries for scene 00a: one looping background track loaded from a file, plus five entries
 * with empty paths whose first tag is audio.cutscene_1 or cutscene_1. Only bg_idle_bird_1 and
 * cutscene_1 pass true as the boolean.
 */
package com.obmebex.ai.obteno.game.c.scene00a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		// Every row here uses the five-argument form with a boolean and a two-string tag array.
		data = new JadeEffectInfo[] {

				// @formatter:off

				new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", true, new String[]{"", "背景循环"}),

				// 动画效果
			new JadeEffectInfo("memory", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
			new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
			new JadeEffectInfo("transition_out", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
			new JadeEffectInfo("1bgm", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
			new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),

                // @formatter:on

		};

	}

}
