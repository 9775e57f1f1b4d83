/*
 * Registers the sound effects of scene 27 as a single MUSIC entry, walk_in, whose path is left
 * empty.
 */
package com.obmebex.ai.obteno.game.y.scene27;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
		data = new JadeEffectInfo[]{
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
		};
	}
}
