/*
 * Scene-7 asset holder that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.o.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene7Asset extends BaseSceneAsset {

    public OScene7Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
