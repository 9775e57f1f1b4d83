/*
 * Adds nothing to BaseSceneAsset. Its constructor just hands the game to the superclass
 * constructor.
 */
package com.obmebex.ai.obteno.game.b.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene11Asset extends BaseSceneAsset {
    public BScene11Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
