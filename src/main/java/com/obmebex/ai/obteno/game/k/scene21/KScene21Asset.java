/*
 * Scene 21's asset holder, which only passes the game up to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.k.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene21Asset extends BaseSceneAsset {

    public KScene21Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
