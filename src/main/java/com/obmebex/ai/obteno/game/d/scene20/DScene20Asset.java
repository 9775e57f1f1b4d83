/*
 * Scene asset manager that adds nothing to BaseSceneAsset and only passes the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.d.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源管理
 */
public class DScene20Asset extends BaseSceneAsset {

    public DScene20Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
