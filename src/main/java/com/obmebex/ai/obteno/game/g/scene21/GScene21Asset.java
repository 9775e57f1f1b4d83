/*
 * Adds nothing to BaseSceneAsset; its constructor only hands the game to the superclass.
 */
package com.obmebex.ai.obteno.game.g.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene21Asset extends BaseSceneAsset {



    public GScene21Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
