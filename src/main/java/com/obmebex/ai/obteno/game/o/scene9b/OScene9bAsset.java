/*
 * Asset holder for this scene that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.o.scene9b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene9bAsset extends BaseSceneAsset {

    public OScene9bAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
