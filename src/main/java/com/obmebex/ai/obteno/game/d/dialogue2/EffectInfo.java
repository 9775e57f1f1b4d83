/*
 * Effect table for dialogue 2: two MUSIC-typed entries, "in" and "effect", each with both trailing
 * fields empty.
 */
package com.obmebex.ai.obteno.game.d.dialogue2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		this.data = new JadeEffectInfo[] {
			new JadeEffectInfo("in", "MUSIC", "",""),
			new JadeEffectInfo("effect", "MUSIC", "",""),
		};
	}
}
