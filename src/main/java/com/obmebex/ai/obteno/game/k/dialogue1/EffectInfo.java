/*
 * Defines two effect entries, effect and idle, each tagged MUSIC with empty last two fields.
 */
package com.obmebex.ai.obteno.game.k.dialogue1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		data = new JadeEffectInfo[] {// effects
				new JadeEffectInfo("effect", "MUSIC", "", ""),
				// 站立
				new JadeEffectInfo("idle", "MUSIC", "", ""), };
	}
}
