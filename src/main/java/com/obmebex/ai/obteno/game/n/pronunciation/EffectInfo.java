/*
 * Declares an empty JadeEffectInfo array, so this lesson lists no effects.
 */
package com.obmebex.ai.obteno.game.n.pronunciation;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		// @formatter:off
		data = new JadeEffectInfo[] {
			
		};
		// @formatter:on
	}
}
