/*
 * Asset loader for scene 24; it adds nothing to BaseSceneAsset and only passes the game to it.
 */
package com.obmebex.ai.obteno.game.e.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源加载和管理
 */
public class EScene24Asset extends BaseSceneAsset {

    public EScene24Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
