/*
 * Binds the shared BaseSceneAsset loader to this level's game, adding no behaviour of its own.
 */
package com.obmebex.ai.obteno.game.y.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 管理游戏内所有Entity资源加载和读取的类
 */
public class YScene16Asset extends BaseSceneAsset {

    public YScene16Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
