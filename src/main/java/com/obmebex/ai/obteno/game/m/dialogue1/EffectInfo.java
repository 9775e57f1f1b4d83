/*
 * Effect table with two MUSIC-type entries, keyed "in" and "effect". The last two fields of each
 * entry are empty strings.
 */
package com.obmebex.ai.obteno.game.m.dialogue1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("in", "MUSIC", "", ""),

				new JadeEffectInfo("effect", "MUSIC", "", ""),

		};
	}

}
