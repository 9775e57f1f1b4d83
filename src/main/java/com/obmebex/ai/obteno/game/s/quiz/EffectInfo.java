/*
 * Registers no effects, since data is set to an empty array.
 */
package com.obmebex.ai.obteno.game.s.quiz;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		this.data = new JadeEffectInfo[] {
		};
	}
}
