/*
 * Registers two sound effects for scene 15, both of type MUSIC and both with empty third and
 * fourth arguments.
 */
package com.obmebex.ai.obteno.game.f.scene15;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("animation", "MUSIC","",""),
			new JadeEffectInfo("transition_in", "MUSIC","",""),
		};
	}
}
