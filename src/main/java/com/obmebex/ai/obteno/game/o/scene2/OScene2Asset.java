/*
 * Asset holder for this scene; it adds nothing to the base class and passes the game straight
 * through.
 */
package com.obmebex.ai.obteno.game.o.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene2Asset extends BaseSceneAsset {

    public OScene2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
