/*
 * Connects scene 30's asset handling to its game by passing the game up to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.l.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene30Asset extends BaseSceneAsset {

    public LScene30Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
