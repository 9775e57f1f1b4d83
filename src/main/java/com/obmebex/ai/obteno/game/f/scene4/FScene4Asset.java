/*
 * Scene asset holder that only passes the game to the base scene asset.
 */
package com.obmebex.ai.obteno.game.f.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene4Asset extends BaseSceneAsset {


    public FScene4Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
