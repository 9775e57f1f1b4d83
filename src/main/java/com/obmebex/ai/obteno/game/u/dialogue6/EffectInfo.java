/*
 * Registers two MUSIC effect entries, keyed in and effect, with both trailing string fields left
 * empty.
 */
package com.obmebex.ai.obteno.game.u.dialogue6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
				/* off */
				new JadeEffectInfo("in", "MUSIC", "", ""),
				new JadeEffectInfo("effect", "MUSIC", "", ""),
				/* on */
		};
	}
}
