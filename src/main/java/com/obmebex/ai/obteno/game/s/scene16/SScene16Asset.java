/*
 * Gives the owning game to BaseSceneAsset and adds no loading behaviour of its own.
 */
package com.obmebex.ai.obteno.game.s.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源加载管理器
 */
public class SScene16Asset extends BaseSceneAsset {

    public SScene16Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
