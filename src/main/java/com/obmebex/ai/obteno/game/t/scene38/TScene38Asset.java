/*
 * Binds scene 38's asset loading to BaseSceneAsset, passing the owning game to the base
 * constructor.
 */
package com.obmebex.ai.obteno.game.t.scene38;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 自动加载资源
 */
public class TScene38Asset extends BaseSceneAsset {

    public TScene38Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
