/*
 * Asset holder for scene b.scene19b; it adds nothing and passes the game straight to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.b.scene19b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 场景资源
 *
 */
public class BScene19bAsset extends BaseSceneAsset {

    public BScene19bAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
