/*
 * Asset class for scene 24 whose constructor only hands the game to the base scene asset.
 */
package com.obmebex.ai.obteno.game.v.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene24Asset extends BaseSceneAsset {

    public VScene24Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
