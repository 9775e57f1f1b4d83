/*
 * Scene asset holder that only hands the game to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.b.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene21Asset extends BaseSceneAsset {

    public BScene21Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
