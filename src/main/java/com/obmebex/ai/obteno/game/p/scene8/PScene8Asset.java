/*
 * Holds scene 8's assets and only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.p.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene8Asset extends BaseSceneAsset {
    public PScene8Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
