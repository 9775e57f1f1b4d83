/*
 * Supplies no sound effects: the constructor sets data to a zero-length array.
 */
package com.obmebex.ai.obteno.game.g.quiz;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效说明
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {

		};
	}

}
