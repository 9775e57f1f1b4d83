/*
 * Adds nothing to BaseSceneAsset; its constructor only forwards the game to the base class.
 */
package com.obmebex.ai.obteno.game.u.scene30;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene30Asset extends BaseSceneAsset {

    public UScene30Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
