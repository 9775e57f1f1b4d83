/*
 * Asset loader for scene 25; it adds nothing to BaseSceneAsset and only passes the game to it.
 */
package com.obmebex.ai.obteno.game.e.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源加载和管理
 */
public class EScene25Asset extends BaseSceneAsset {

    public EScene25Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
