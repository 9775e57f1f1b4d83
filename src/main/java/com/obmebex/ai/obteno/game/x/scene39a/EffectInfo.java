/*
 * Lists scene 39a's sound effects as name, type, file path and description rows. Only
 * bg_idle_night has a file path, and XScene39aWorld.start starts it by that name.
 */
package com.obmebex.ai.obteno.game.x.scene39a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();

		data = new JadeEffectInfo[]{
				// @off
				// name, type, file name, description
				new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环"),
				new JadeEffectInfo("machine_effect", "MUSIC", "", ""),
				new JadeEffectInfo("yy_in", "MUSIC", "", "")
				// @on
		};
	}
}
