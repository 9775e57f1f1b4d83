/*
 * Lists two music effects, "in" and then "effect", neither with a file path or note.
 */
package com.obmebex.ai.obteno.game.e.dialogue7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {new JadeEffectInfo("in", "MUSIC", "", ""), new JadeEffectInfo("effect", "MUSIC", "", ""), };
	}

}
