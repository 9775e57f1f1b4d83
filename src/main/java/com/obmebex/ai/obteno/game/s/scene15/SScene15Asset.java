/*
 * Passes the owning game to BaseSceneAsset without adding any loading behaviour of its own.
 */
package com.obmebex.ai.obteno.game.s.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源加载管理器
 */
public class SScene15Asset extends BaseSceneAsset {

    public SScene15Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
