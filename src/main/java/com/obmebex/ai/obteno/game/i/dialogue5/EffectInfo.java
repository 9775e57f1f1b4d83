/*
 * Fills the effect table with two entries, "in" and "effect", both tagged MUSIC with empty
 * remaining fields.
 */
package com.obmebex.ai.obteno.game.i.dialogue5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("in", "MUSIC", "", ""),
				new JadeEffectInfo("effect", "MUSIC", "", "")
		};
	}
}
