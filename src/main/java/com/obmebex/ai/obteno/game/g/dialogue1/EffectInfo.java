/*
 * Lists two effect entries, named "effect" and "in", and each is built with "MUSIC" as its second
 * argument.
 */
package com.obmebex.ai.obteno.game.g.dialogue1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
                new JadeEffectInfo("effect", "MUSIC", "", ""),
                new JadeEffectInfo("in", "MUSIC", "", ""),
		};
	}

}
