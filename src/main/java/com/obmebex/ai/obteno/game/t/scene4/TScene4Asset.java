/*
 * Binds scene 4's asset loading to BaseSceneAsset, passing the owning game to the base
 * constructor.
 */
package com.obmebex.ai.obteno.game.t.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 自动加载资源
 */
public class TScene4Asset extends BaseSceneAsset {

    public TScene4Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
