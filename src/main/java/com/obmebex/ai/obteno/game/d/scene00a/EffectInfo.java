/*
 * Lists the four MUSIC effects of d.scene00a. Only bg_idle_bird_1 has a file path, and it is the
 * sound that DScene00aWorld.start loops.
 */
package com.obmebex.ai.obteno.game.d.scene00a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();

		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bubble", "MUSIC", "", ""),

				new JadeEffectInfo("transition_in", "MUSIC", "", ""),

				new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),

				new JadeEffectInfo("1bgm", "MUSIC", "", ""),
		};
	}

}
