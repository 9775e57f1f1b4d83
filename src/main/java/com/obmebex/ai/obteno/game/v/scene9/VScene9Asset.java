/*
 * Passes the game to BaseSceneAsset unchanged, and serves as the asset type parameter of
 * VScene9Game and VScene9World.
 */
package com.obmebex.ai.obteno.game.v.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene9Asset extends BaseSceneAsset {

    public VScene9Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
