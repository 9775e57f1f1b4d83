/*
 * Declares two effect entries, "in" and "effect", both tagged MUSIC, with their last two fields
 * left empty.
 */
package com.obmebex.ai.obteno.game.m.dialogue4;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	{
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("in", "MUSIC", "", ""),
				new JadeEffectInfo("effect", "MUSIC", "", ""),
		};
	}

}
