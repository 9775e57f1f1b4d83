/*
 * Declares an empty effect list for the loading transition.
 */
package com.obmebex.ai.obteno.game.transition.loading;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
		this.data = new JadeEffectInfo[] {
		};
	}
}
