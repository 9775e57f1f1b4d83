/*
 * Asset holder for scene 19 that only passes the game up to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.c.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene19Asset extends BaseSceneAsset {

    public CScene19Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
