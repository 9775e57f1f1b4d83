/*
 * Scene12 asset holder that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.f.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene12Asset extends BaseSceneAsset {

    public FScene12Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
