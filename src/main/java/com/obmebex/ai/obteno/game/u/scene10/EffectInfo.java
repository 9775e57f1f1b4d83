/*
 * Declares one sound effect for this scene, of kind MUSIC, with its path fields left empty.
 */
package com.obmebex.ai.obteno.game.u.scene10;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		JadeEffectInfo[] effects = {
				new JadeEffectInfo("effect", "MUSIC", "", ""),

		};
		this.data = effects;
	}
}
