/*
 * Lists two music effects, "effect" and "in", neither with a file path or note.
 */
package com.obmebex.ai.obteno.game.e.dialogue6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {new JadeEffectInfo("effect", "MUSIC", "", ""), new JadeEffectInfo("in", "MUSIC", "", ""), };
	}

}
