/*
 * Asset holder for scene 25 that adds nothing and passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.p.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene25Asset extends BaseSceneAsset {

    public PScene25Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
