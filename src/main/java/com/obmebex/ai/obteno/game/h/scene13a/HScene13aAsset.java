/*
 * Binds BaseSceneAsset to a given game for this scene and adds no behaviour of its own.
 */
package com.obmebex.ai.obteno.game.h.scene13a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HScene13aAsset extends BaseSceneAsset {

    public HScene13aAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
