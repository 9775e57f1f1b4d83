/*
 * Sound entries for scene 00c, built with the four-argument JadeEffectInfo constructor, so they
 * carry no boolean or tag array, unlike scenes 00a and 00b. Only bg_idle_bird_1 has a file path
 * and a note string; the other twenty-four entries have empty paths and empty notes.
 */
package com.obmebex.ai.obteno.game.c.scene00c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		// The numbered keys run from 1think to 12ok with no gap, and bubble, cat and paper each
		// have several related keys.
		data = new JadeEffectInfo[] {

				// @formatter:off

				new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),

				// 动画效果
			new JadeEffectInfo("bubble", "MUSIC", "", ""),
			new JadeEffectInfo("cat", "MUSIC", "", ""),
			new JadeEffectInfo("cat_action_1", "MUSIC", "", ""),
            new JadeEffectInfo("cat_action_2", "MUSIC", "", ""),
			new JadeEffectInfo("cat_action_3", "MUSIC", "", ""),
			new JadeEffectInfo("paper_animation", "MUSIC", "", ""),
			new JadeEffectInfo("paper_appear", "MUSIC", "", ""),
			new JadeEffectInfo("paper_close", "MUSIC", "", ""),
			new JadeEffectInfo("paper_open", "MUSIC", "", ""),
			new JadeEffectInfo("1think", "MUSIC", "", ""),
			new JadeEffectInfo("2go", "MUSIC", "", ""),
			new JadeEffectInfo("3noway", "MUSIC", "", ""),
			new JadeEffectInfo("4far", "MUSIC", "", ""),
			new JadeEffectInfo("5who", "MUSIC", "", ""),
			new JadeEffectInfo("6no", "MUSIC", "", ""),
			new JadeEffectInfo("7ask", "MUSIC", "", ""),
			new JadeEffectInfo("8cold", "MUSIC", "", ""),
			new JadeEffectInfo("9where", "MUSIC", "", ""),
			new JadeEffectInfo("10mountain", "MUSIC", "", ""),
			new JadeEffectInfo("11map", "MUSIC", "", ""),
			new JadeEffectInfo("12ok", "MUSIC", "", ""),
			new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
			new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
            new JadeEffectInfo("circle", "MUSIC", "", ""),

                // @formatter:on

		};

	}

}
