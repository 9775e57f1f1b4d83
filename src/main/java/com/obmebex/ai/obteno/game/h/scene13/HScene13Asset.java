/*
 * Holds the asset set for scene h.scene13, building entirely on BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.h.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HScene13Asset extends BaseSceneAsset {

    /**
     * Passes the game to BaseSceneAsset and adds nothing of its own.
     */
    public HScene13Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
