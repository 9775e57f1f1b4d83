/*
 * Ties scene 21's assets to a game and adds nothing to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.o.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene21Asset extends BaseSceneAsset {

    public OScene21Asset(JadeGame<?, ?> game_) {
        super(game_);
    }
}
