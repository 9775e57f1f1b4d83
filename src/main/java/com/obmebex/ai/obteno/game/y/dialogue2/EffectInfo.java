/*
 * Sets the effect table to two MUSIC entries, keyed "in" and "effect", with all other fields
 * empty.
 */
package com.obmebex.ai.obteno.game.y.dialogue2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		this.data = new JadeEffectInfo[] {
				new JadeEffectInfo("in", "MUSIC", "", ""),
				new JadeEffectInfo("effect", "MUSIC", "", "") };
	}
}
