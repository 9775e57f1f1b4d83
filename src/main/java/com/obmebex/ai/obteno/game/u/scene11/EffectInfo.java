/*
 * Declares no sound effects for this scene; the data array is empty.
 */
package com.obmebex.ai.obteno.game.u.scene11;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		JadeEffectInfo[] effects = {};
		this.data = effects;
	}
}
