/*
 * Registers a single sound-effect entry, key "in" of kind MUSIC, with empty path and note.
 */
package com.obmebex.ai.obteno.game.o.dialogue6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("in", "MUSIC", "", ""),};
	}

}
