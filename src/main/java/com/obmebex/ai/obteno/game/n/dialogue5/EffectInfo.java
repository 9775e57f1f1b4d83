/*
 * Declares two MUSIC effect entries, keyed in and effect, with their remaining fields left empty.
 */
package com.obmebex.ai.obteno.game.n.dialogue5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo [] {
			new JadeEffectInfo ( "in", "MUSIC", "", "" ),
			
			new JadeEffectInfo ( "effect", "MUSIC", "", "" ),
		};
	}

}
