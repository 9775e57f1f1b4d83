/*
 * Asset holder for this scene that only passes the game on to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.l.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LScene20Asset extends BaseSceneAsset {

    public LScene20Asset (JadeGame<?, ?> jadeGame) {
        super (jadeGame);
    }
}
