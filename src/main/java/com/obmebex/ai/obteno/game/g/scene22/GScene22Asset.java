/*
 * Adds nothing to BaseSceneAsset; it only passes the game up and gives GScene22World a typed
 * asset.
 */
package com.obmebex.ai.obteno.game.g.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene22Asset extends BaseSceneAsset {

    public GScene22Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
