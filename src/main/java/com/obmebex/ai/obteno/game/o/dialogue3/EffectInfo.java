/*
 * Fills the inherited data array with one effect, keyed "in" and marked "MUSIC".
 */
package com.obmebex.ai.obteno.game.o.dialogue3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	{

		data = new JadeEffectInfo[] {
				new JadeEffectInfo("in", "MUSIC", "", ""),
		};
	}
}
