/*
 * Passes the game through to BaseSceneAsset and adds no behaviour of its own.
 */
package com.obmebex.ai.obteno.game.o.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene25Asset extends BaseSceneAsset {

    public OScene25Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
