/*
 * Creates the scene 29 asset holder by handing the game directly to the BaseSceneAsrAsset
 * constructor.
 */
package com.obmebex.ai.obteno.game.f.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene29Asset extends BaseSceneAsrAsset{

    public FScene29Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
