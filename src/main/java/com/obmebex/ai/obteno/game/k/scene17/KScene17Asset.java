/*
 * Asset holder for scene 17 that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.k.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene17Asset extends BaseSceneAsset {

    public KScene17Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
