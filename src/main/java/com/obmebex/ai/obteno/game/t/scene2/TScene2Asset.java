/*
 * Passes the game to BaseSceneAsset and adds no behaviour of its own.
 */
package com.obmebex.ai.obteno.game.t.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene2Asset extends BaseSceneAsset {

    public TScene2Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
