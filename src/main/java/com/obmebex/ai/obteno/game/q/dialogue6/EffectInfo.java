/*
 * Registers two sound entries for this lesson, keyed "in" and "effect", both of kind MUSIC.
 */
package com.obmebex.ai.obteno.game.q.dialogue6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", "")
		};
	}
}
