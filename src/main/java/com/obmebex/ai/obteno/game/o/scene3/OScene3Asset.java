/*
 * Asset holder for the o.scene3 game that adds nothing to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.o.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene3Asset extends BaseSceneAsset {

    public OScene3Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
