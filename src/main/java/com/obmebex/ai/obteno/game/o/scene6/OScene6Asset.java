/*
 * Scene-6 asset holder; all behaviour comes from BaseSceneAsset, given the game.
 */
package com.obmebex.ai.obteno.game.o.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene6Asset extends BaseSceneAsset {

    public OScene6Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
