/*
 * Scene 2 asset holder; only hands the game to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.b.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene2Asset extends BaseSceneAsset {

    public BScene2Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
