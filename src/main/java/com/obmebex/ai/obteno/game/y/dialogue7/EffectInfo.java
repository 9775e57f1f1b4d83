/*
 * Lists two MUSIC effect entries, keyed in and effect, whose remaining strings are all empty.
 */
package com.obmebex.ai.obteno.game.y.dialogue7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();

		data = new JadeEffectInfo[]{
			new JadeEffectInfo("in", "MUSIC", "", ""),
			new JadeEffectInfo("effect", "MUSIC", "", ""),
		};
	}
}
