/*
 * Scene13 asset holder that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.f.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene13Asset extends BaseSceneAsset {

    public FScene13Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
