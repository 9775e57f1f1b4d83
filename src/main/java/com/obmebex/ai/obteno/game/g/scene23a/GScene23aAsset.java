/*
 * Passes the game straight to BaseSceneAsset and adds no behavior of its own.
 */
package com.obmebex.ai.obteno.game.g.scene23a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene23aAsset extends BaseSceneAsset {

    public GScene23aAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
