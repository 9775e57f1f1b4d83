/*
 * Scene asset holder that just hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.f.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FScene19Asset extends BaseSceneAsset {

    public FScene19Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
