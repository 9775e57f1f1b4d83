/*
 * Asset holder for this scene; it hands the game straight to the base class constructor.
 */
package com.obmebex.ai.obteno.game.k.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene30Asset extends BaseSceneAsset {

    public KScene30Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
