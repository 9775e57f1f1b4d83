/*
 * Registers two sound effects, keyed "in" and "effect", both of type MUSIC with the remaining
 * fields empty.
 */
package com.obmebex.ai.obteno.game.v.dialogue2;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {

		data = new JadeEffectInfo[]{
				

				new JadeEffectInfo("in","MUSIC","",""),
				

				new JadeEffectInfo("effect","MUSIC","",""),
				

		};
	}
}
