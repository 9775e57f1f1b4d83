/*
 * Passes the given game to BaseSceneAsset and adds no members of its own.
 */
package com.obmebex.ai.obteno.game.a.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源管理
 *
 */
public class AScene6Asset extends BaseSceneAsset {

    public AScene6Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
