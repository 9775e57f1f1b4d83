/*
 * Scene asset helper that only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.h.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源操作辅助类
 */
public class HScene3Asset extends BaseSceneAsset {

    public HScene3Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
