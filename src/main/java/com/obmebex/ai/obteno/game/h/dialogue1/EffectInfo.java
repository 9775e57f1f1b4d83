/*
 * Effect list for the dialogue1 scene: two entries, "in" and "effect", each tagged MUSIC with its
 * other two fields left empty.
 */
package com.obmebex.ai.obteno.game.h.dialogue1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	/**
	 * 游戏音效列表
	 */
	public EffectInfo() {
		data = new JadeEffectInfo[] {
			    new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
		};
	}
}
