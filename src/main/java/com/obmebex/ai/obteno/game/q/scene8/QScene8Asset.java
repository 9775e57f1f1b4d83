/*
 * Asset manager for scene 8 that adds nothing of its own and only passes the game to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.q.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源管理
 */

public class QScene8Asset extends BaseSceneAsset {

    public QScene8Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
