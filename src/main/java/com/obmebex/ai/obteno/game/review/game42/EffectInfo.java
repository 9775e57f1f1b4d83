/*
 * Sets an empty effect table, so game42 lists no sounds here.
 */
package com.obmebex.ai.obteno.game.review.game42;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();

		JadeEffectInfo[] data = {
		};

		this.data = data;
	}
}
