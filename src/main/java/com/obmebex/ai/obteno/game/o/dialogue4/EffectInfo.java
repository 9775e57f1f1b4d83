/*
 * Fills the inherited data array with two effects, "in" and "effect", both marked "MUSIC".
 */
package com.obmebex.ai.obteno.game.o.dialogue4;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	{

		data = new JadeEffectInfo[] {
				new JadeEffectInfo("in", "MUSIC", "", ""),
				new JadeEffectInfo("effect", "MUSIC", "", ""),
		};
	}
}
