/*
 * Passes the game straight to BaseSceneAsrAsset and adds no fields or behaviour of its own.
 */
package com.obmebex.ai.obteno.game.c.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene13Asset extends BaseSceneAsrAsset {

    public CScene13Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
