/*
 * Lists two effects for this dialogue, in and effect, both of kind MUSIC, with their other two
 * fields empty.
 */
package com.obmebex.ai.obteno.game.w.dialogue1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("in", "MUSIC", "", ""),
				new JadeEffectInfo("effect", "MUSIC", "", ""),
		};
	}

}
