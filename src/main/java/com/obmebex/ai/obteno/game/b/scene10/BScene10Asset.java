/*
 * Binds scene 10's asset type to BaseSceneAsset and passes the game straight to its constructor.
 */
package com.obmebex.ai.obteno.game.b.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene10Asset extends BaseSceneAsset {

    public BScene10Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
