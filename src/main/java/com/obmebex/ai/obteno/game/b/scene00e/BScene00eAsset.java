/*
 * Binds scene 00e's asset type to BaseSceneAsset and passes the game straight to its constructor.
 */
package com.obmebex.ai.obteno.game.b.scene00e;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene00eAsset extends BaseSceneAsset {

    public BScene00eAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
