/*
 * Holds the assets for scene 35 and passes the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.p.scene35;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene35Asset extends BaseSceneAsset {

    public PScene35Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
