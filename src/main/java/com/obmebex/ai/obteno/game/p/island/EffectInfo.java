/*
 * Sets the inherited JadeEffectInfo table to an empty array of rows.
 */
package com.obmebex.ai.obteno.game.p.island;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
		};
	}
}
