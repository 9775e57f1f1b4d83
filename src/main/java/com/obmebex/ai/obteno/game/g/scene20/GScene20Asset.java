/*
 * Scene asset holder that only hands the game to BaseSceneAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.g.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene20Asset extends BaseSceneAsset {

    public GScene20Asset(JadeGame<?, ?> game) {
        super(game);
    }
    
}
