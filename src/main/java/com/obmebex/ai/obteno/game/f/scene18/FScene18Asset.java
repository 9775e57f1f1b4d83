/*
 * Holds the scene's assets by passing the game to BaseSceneAsset, adding nothing else.
 */
package com.obmebex.ai.obteno.game.f.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene18Asset extends BaseSceneAsset {

    public FScene18Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
