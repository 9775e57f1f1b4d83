/*
 * Holds the asset set for scene h.scene12, building entirely on BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.h.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HScene12Asset extends BaseSceneAsset {

    /**
     * Passes the game to BaseSceneAsset and adds nothing of its own.
     */
    public HScene12Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
