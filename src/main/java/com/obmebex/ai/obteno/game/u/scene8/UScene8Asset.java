/*
 * Scene eight asset holder that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.u.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene8Asset extends BaseSceneAsset {

    public UScene8Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
