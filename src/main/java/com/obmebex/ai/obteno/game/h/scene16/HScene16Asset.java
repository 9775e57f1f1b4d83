/*
 * Asset holder for this scene that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.h.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HScene16Asset extends BaseSceneAsset {

    public HScene16Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
