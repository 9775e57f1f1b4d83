/*
 * Scene asset holder that adds nothing to BaseSceneAsset and only forwards the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.b.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene8Asset extends BaseSceneAsset {

    public BScene8Asset(JadeGame<?,?> game) {
        super(game);
    }
}
