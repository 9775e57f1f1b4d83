/*
 * Adds nothing to BaseSceneAsset and only passes the game on to its constructor.
 */
package com.obmebex.ai.obteno.game.u.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene27Asset extends BaseSceneAsset {

    public UScene27Asset(JadeGame<?, ?> game) {
        super(game);
    }
    
}
