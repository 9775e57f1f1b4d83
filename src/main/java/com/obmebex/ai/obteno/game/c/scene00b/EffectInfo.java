/*
 * Sound entries for scene 00b: the looping bg_idle_bird_1 file track, plus transition_in, cat and
 * cutscene_1 with empty paths. Only cutscene_1 uses its own name as its first tag.
 */
package com.obmebex.ai.obteno.game.c.scene00b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		data = new JadeEffectInfo[] {

				// @formatter:off

				new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", true, new String[]{"", "背景循环"}),

				// 动画效果
			new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
			new JadeEffectInfo("cat", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
			new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),

                // @formatter:on

		};

	}

}
