/*
 * Registers two sound effects, keyed "effect" then "in", both of kind MUSIC with empty remaining
 * fields.
 */
package com.obmebex.ai.obteno.game.f.dialogue5;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		this.data = new JadeEffectInfo[] {
			new JadeEffectInfo("effect","MUSIC","",""),
			new JadeEffectInfo("in","MUSIC","",""),
		};
	}

}
