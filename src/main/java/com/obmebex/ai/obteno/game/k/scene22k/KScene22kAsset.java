/*
 * Asset holder for k.scene22k; it adds no members beyond BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.k.scene22k;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源
 */
public class KScene22kAsset extends BaseSceneAsset {

	public KScene22kAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
