/*
 * Resource holder for scene 17; all of its behaviour comes from BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.h.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 第十七场景资源
 */
public class HScene17Asset extends BaseSceneAsset {

    /**
     * Passes the game straight to the base class and adds no setup.
     */
    public HScene17Asset(JadeGame<?, ?> game) {
        super(game);
    }


}
