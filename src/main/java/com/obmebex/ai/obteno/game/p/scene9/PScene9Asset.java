/*
 * Asset holder for scene 9 that only passes the game to the base class.
 */
package com.obmebex.ai.obteno.game.p.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene9Asset extends BaseSceneAsset {

    public PScene9Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
