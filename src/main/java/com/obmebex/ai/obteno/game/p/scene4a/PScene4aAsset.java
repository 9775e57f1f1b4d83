/*
 * Asset holder for scene 4a; it only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.p.scene4a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene4aAsset extends BaseSceneAsset {

    public PScene4aAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
