/*
 * Declares two music effect entries for the dialogue7 game, keyed "in" and "effect".
 */
package com.obmebex.ai.obteno.game.i.dialogue7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("in", "MUSIC", "", ""),
				new JadeEffectInfo("effect", "MUSIC", "", "")
				};
	}

}
