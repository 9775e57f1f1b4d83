/*
 * Builds the effect table with two entries, keyed "in" and "effect", each typed MUSIC with empty
 * remaining fields.
 */
package com.obmebex.ai.obteno.game.t.dialogue2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		this.data = new JadeEffectInfo[]{
				new JadeEffectInfo("in", "MUSIC", "", ""),
				new JadeEffectInfo("effect", "MUSIC", "", ""),

		};
	}
}
