/*
 * Scene asset holder that only passes the game to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.u.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene5Asset extends BaseSceneAsset {

    public UScene5Asset (JadeGame<?, ?> game) {
        super(game);
    }
}
