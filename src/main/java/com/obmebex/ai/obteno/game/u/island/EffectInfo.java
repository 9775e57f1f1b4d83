/*
 * Gives the inherited effect table an empty array, so this game declares no effects.
 */
package com.obmebex.ai.obteno.game.u.island;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		data = new JadeEffectInfo[] {};
	}
}
