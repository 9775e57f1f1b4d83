/*
 * Scene asset class that only passes the game to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.e.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EScene8Asset extends BaseSceneAsset {

    public EScene8Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
