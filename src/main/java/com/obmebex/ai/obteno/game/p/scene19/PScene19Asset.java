/*
 * Scene 19's asset holder, which only forwards the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.p.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PScene19Asset extends BaseSceneAsset {

    public PScene19Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
