/*
 * Registers this lesson's single sound entry, keyed "effect" and of kind MUSIC.
 */
package com.obmebex.ai.obteno.game.q.dialogue5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		data = new JadeEffectInfo[] {
                new JadeEffectInfo("effect", "MUSIC", "", ""),
		};
	}
}
