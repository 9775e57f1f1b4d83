/*
 * Declares an effect table with no entries, so data is an empty array.
 */
package com.obmebex.ai.obteno.game.w.island;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
		};
	}

}
