/*
 * Binds scene 38's asset loading to the shared base class by passing the given game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.p.scene38;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 该类用于读取当前场景所需图片资源
 */
public class PScene38Asset extends BaseSceneAsset {

	public PScene38Asset(JadeGame<?, ?> game) {
		super(game);
	}
}
