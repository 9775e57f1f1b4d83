/*
 * Lists three effect entries for this dialogue game. Each is of kind MUSIC, and its other two
 * fields are left empty.
 */
package com.obmebex.ai.obteno.game.k.dialogue7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("effect", "MUSIC", "", ""),
			new JadeEffectInfo("in", "MUSIC", "", ""),
			new JadeEffectInfo("idle", "MUSIC", "", ""),
		};
	}

}
