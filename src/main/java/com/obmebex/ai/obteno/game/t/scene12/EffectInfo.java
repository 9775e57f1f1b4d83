/*
 * Registers scene 12's named sound effects, all of MUSIC type, so they can be looked up by name.
 */
package com.obmebex.ai.obteno.game.t.scene12;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
				// name, type, path, remark
				new JadeEffectInfo("animation", "MUSIC", "", ""),
				new JadeEffectInfo("2kaiche", "MUSIC", "", ""),
				new JadeEffectInfo("3wokeyi", "MUSIC", "", ""),
				
		};
	}
}
