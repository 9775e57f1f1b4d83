/*
 * Asset holder bound to a game, adding nothing to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.p.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene11Asset extends BaseSceneAsset {

    public PScene11Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
