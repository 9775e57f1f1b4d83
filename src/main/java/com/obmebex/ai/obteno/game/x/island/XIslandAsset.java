/*
 * Passes the game straight to BaseIslandAsset and adds no asset handling of its own.
 */
package com.obmebex.ai.obteno.game.x.island;

import com.obmebex.ai.obteno.game.base.BaseIslandAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XIslandAsset extends BaseIslandAsset {

	/**
	 * 构造函数
	 */
	public XIslandAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
