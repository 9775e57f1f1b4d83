/*
 * Holds the scene's assets through BaseSceneAsset, adding only a constructor that hands the game
 * to the base class.
 */
package com.obmebex.ai.obteno.game.y.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 插图资源
 */
public class YScene30Asset extends BaseSceneAsset {

    public YScene30Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
