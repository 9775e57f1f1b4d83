/*
 * Asset holder for scene 17; it only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.b.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BScene17Asset extends BaseSceneAsset {

    public BScene17Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
