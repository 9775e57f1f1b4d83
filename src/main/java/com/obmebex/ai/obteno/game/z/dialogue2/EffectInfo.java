/*
 * Registers two effect entries, "in" and "effect", both MUSIC, other fields empty.
 */
package com.obmebex.ai.obteno.game.z.dialogue2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("in", "MUSIC", "", ""),
				new JadeEffectInfo("effect", "MUSIC", "", ""),
		};
	}

}
