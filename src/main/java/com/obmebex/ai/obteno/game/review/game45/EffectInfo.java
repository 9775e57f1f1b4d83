/*
 * Declares an empty effect table, so this game registers no effects.
 */
package com.obmebex.ai.obteno.game.review.game45;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[]{

		};
	}
	
}
