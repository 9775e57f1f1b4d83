/*
 * Passes the game straight to BaseSceneAsset, adding no setup of its own.
 */
package com.obmebex.ai.obteno.game.z.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene19Asset extends BaseSceneAsset {

    public ZScene19Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
