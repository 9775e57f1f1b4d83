/*
 * Declares the island's sound-effect table, which holds no entries.
 */
package com.obmebex.ai.obteno.game.r.island;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效文件
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[]{
		};
	}
}
