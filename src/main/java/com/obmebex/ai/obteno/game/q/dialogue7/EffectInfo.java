/*
 * Registers two sound entries for this lesson, keyed "effect" and "in", both of kind MUSIC.
 */
package com.obmebex.ai.obteno.game.q.dialogue7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
                new JadeEffectInfo("effect", "MUSIC", "", ""),
                new JadeEffectInfo("in", "MUSIC", "", "")
		};
	}
}
