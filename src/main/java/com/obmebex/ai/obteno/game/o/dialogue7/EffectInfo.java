/*
 * Registers two MUSIC effect keys, "in" and "effect", each with an empty path and note.
 */
package com.obmebex.ai.obteno.game.o.dialogue7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("in", "MUSIC", "", ""),
				new JadeEffectInfo("effect", "MUSIC", "", ""), };
	}

}
