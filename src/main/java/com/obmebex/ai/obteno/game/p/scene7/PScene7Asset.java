/*
 * Holds scene 7's assets and only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.p.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene7Asset extends BaseSceneAsset {

    public PScene7Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
