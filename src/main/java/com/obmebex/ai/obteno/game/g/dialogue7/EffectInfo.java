/*
 * Fills the inherited data array with two effect entries, "in" and "effect", each tagged MUSIC and
 * otherwise empty.
 */
package com.obmebex.ai.obteno.game.g.dialogue7;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效列表
 *
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		this.data = new JadeEffectInfo[] {
				new JadeEffectInfo("in", "MUSIC", "", ""),
				new JadeEffectInfo("effect", "MUSIC", "", ""),
		};
		
	}
}
