/*
 * Asset holder for scene b.scene1a; it adds nothing and passes the game straight to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.b.scene1a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 场景资源
 *
 */
public class BScene1aAsset extends BaseSceneAsset {

    public BScene1aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
