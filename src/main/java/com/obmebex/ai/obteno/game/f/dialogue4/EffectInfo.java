/*
 * Registers two sound effects for this game, keyed "in" and "effect", both of kind MUSIC with
 * empty remaining fields.
 */
package com.obmebex.ai.obteno.game.f.dialogue4;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		this.data = new JadeEffectInfo[] {
			new JadeEffectInfo("in","MUSIC","",""),
			new JadeEffectInfo("effect","MUSIC","",""),
		};
	}

}
