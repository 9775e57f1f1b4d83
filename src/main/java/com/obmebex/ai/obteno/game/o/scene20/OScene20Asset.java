/*
 * Asset holder for scene 20, passing the game to the base scene asset unchanged.
 */
package com.obmebex.ai.obteno.game.o.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene20Asset extends BaseSceneAsset {

    public OScene20Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
