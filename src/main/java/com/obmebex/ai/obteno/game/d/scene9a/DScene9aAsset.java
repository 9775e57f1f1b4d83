/*
 * Gives the scene an asset holder that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.d.scene9a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene9aAsset extends BaseSceneAsset {

    public DScene9aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
