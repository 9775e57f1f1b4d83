/*
 * Asset holder for this scene: it only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.b.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene7Asset extends BaseSceneAsset {

    public BScene7Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
