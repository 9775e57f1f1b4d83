/*
 * Hands the owning game to BaseSceneAsset and adds no loading behaviour of its own.
 */
package com.obmebex.ai.obteno.game.s.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源加载管理器
 */
public class SScene14Asset extends BaseSceneAsset {

    public SScene14Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
