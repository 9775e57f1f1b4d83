/*
 * Holds this scene's assets and only passes the game to the BaseSceneAsset constructor.
 */
package com.obmebex.ai.obteno.game.g.scene17b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GScene17bAsset extends BaseSceneAsset {
    public GScene17bAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
