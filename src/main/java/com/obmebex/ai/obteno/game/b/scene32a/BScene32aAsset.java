/*
 * Scene32a asset loader that adds nothing to BaseSceneAsset beyond passing the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.b.scene32a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 场景资源加载器。
 *
 */
public class BScene32aAsset extends BaseSceneAsset {

    public BScene32aAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
