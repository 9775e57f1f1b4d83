/*
 * Scene 2's asset holder, which only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.p.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene2Asset extends BaseSceneAsset {

    public PScene2Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
