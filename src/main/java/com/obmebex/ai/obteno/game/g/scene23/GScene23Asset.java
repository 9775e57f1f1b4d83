/*
 * Passes the game straight to BaseSceneAsset and adds no behavior of its own.
 */
package com.obmebex.ai.obteno.game.g.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene23Asset extends BaseSceneAsset {

    public GScene23Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
