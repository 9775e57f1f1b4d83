/*
 * Connects scene 27's asset handling to its game by passing the game to BaseSceneAsset, and adds
 * nothing of its own.
 */
package com.obmebex.ai.obteno.game.b.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源管理器
 */
public class BScene27Asset extends BaseSceneAsset {

	public BScene27Asset(JadeGame<?, ?> game) {
		super(game);
	}

}
