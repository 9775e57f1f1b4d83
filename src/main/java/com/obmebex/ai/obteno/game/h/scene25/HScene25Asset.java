/*
 * Asset holder for scene 25 that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.h.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HScene25Asset extends BaseSceneAsset {
    public HScene25Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
