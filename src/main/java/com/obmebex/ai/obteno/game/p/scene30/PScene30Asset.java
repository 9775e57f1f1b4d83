/*
 * Ties the scene30 assets to a game by handing it to BaseSceneAsset, with nothing added.
 */
package com.obmebex.ai.obteno.game.p.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene30Asset extends BaseSceneAsset {

    public PScene30Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
