/*
 * Declares the three audio keys of the g.scene4c scene, all of type MUSIC with empty third and
 * fourth arguments.
 */
package com.obmebex.ai.obteno.game.g.scene4c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	// @off

	public EffectInfo() {
		this.data = new JadeEffectInfo[] {
		new JadeEffectInfo("animation", "MUSIC", "", ""),
		new JadeEffectInfo("1bgm", "MUSIC", "", ""),
		new JadeEffectInfo("transition_in", "MUSIC", "", ""),


		};
	}
	// @on

}
