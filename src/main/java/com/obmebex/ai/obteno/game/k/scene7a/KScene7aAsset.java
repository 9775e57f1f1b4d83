/*
 * Asset holder for scene 7a that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.k.scene7a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene7aAsset extends BaseSceneAsset {

    public KScene7aAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
