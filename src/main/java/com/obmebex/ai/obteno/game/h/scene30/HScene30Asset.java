/*
 * Asset holder for this scene; it only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.h.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HScene30Asset extends BaseSceneAsset {
    
    public HScene30Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
