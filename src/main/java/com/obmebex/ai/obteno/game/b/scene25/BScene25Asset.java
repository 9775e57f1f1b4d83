/*
 * Asset holder for scene 25 that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.b.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene25Asset extends BaseSceneAsset {

    public BScene25Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
