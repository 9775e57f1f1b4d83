/*
 * Scene asset class that only passes the game on to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.t.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene16Asset extends BaseSceneAsset {

    public TScene16Asset (JadeGame<?, ?> game) {
        super(game);
    }

}
