/*
 * Declares an empty effect list, so this game registers no effects.
 */
package com.obmebex.ai.obteno.game.review.game55;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	
	public EffectInfo() {
		data = new JadeEffectInfo[] {
		};
	}
	
}
