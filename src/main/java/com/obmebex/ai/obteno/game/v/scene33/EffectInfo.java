/*
 * Registers four effect keys for scene 33, all of kind MUSIC, with their two remaining strings
 * empty.
 */
package com.obmebex.ai.obteno.game.v.scene33;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
 
	public EffectInfo() {
		super();
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("tp_in", "MUSIC", "", ""),
			new JadeEffectInfo("1come", "MUSIC", "", ""),
			new JadeEffectInfo("2omg", "MUSIC", "", ""),
			new JadeEffectInfo("3yaod", "MUSIC", "", ""),
		};
	}
}
