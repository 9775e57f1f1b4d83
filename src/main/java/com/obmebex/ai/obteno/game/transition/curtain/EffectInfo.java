/*
 * Declares the two music effects, opining and out, that the curtain world readies when it
 * prepares.
 */
package com.obmebex.ai.obteno.game.transition.curtain;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("opining", "MUSIC", "", ""),
				new JadeEffectInfo("out", "MUSIC", "", "")
		};
	}

}
