/*
 * Scene six asset holder that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.u.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene6Asset extends BaseSceneAsset {

    public UScene6Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
