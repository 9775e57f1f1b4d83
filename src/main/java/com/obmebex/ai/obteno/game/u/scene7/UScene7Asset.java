/*
 * Scene seven asset holder that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.u.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene7Asset extends BaseSceneAsset {

    public UScene7Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
