/*
 * Resource loader for the r.scene21 level; it adds nothing to BaseSceneAsset beyond passing the
 * game to it.
 */
package com.obmebex.ai.obteno.game.r.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 本关卡的游戏资源加载处理
 */
public class RScene21Asset extends BaseSceneAsset {

    public RScene21Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
