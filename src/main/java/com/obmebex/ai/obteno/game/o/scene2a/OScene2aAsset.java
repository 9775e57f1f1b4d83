/*
 * Asset holder for the o.scene2a game that adds nothing to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.o.scene2a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene2aAsset extends BaseSceneAsset {

    public OScene2aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
