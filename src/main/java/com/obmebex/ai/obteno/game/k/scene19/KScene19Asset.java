/*
 * Scene 19's asset type: adds nothing to BaseSceneAsset and only passes the game to the base
 * constructor.
 */
package com.obmebex.ai.obteno.game.k.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene19Asset extends BaseSceneAsset {

    public KScene19Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
