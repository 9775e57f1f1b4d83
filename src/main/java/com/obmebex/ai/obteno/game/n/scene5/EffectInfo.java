/*
 * Registers two MUSIC effect keys for scene 5 in the inherited data array, leaving their other
 * fields empty.
 */
package com.obmebex.ai.obteno.game.n.scene5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("animation", "MUSIC", "", ""),
			new JadeEffectInfo("1fengbao", "MUSIC", "", ""),
		};
	}
}
