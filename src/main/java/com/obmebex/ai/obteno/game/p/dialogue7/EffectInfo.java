/*
 * Registers a single MUSIC effect under the key "effect", leaving its remaining fields empty.
 */
package com.obmebex.ai.obteno.game.p.dialogue7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		{
			data = new JadeEffectInfo[] {
					new JadeEffectInfo("effect", "MUSIC", "", ""),
			};
		}
	}

}
