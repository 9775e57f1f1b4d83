/*
 * Asset holder for the scene that adds nothing to BaseSceneAsset and only passes the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.o.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene12Asset extends BaseSceneAsset {

    public OScene12Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
