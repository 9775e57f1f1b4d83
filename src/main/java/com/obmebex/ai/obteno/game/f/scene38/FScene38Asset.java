/*
 * Asset holder for scene 38 that adds nothing to BaseSceneAsset and only passes the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.f.scene38;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene38Asset extends BaseSceneAsset {

    public FScene38Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
