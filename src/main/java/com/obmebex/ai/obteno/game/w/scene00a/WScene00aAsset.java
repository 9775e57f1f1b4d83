/*
 * Asset manager for scene 00a; it adds nothing and only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.w.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源管理器
 */
public class WScene00aAsset extends BaseSceneAsset {

    public WScene00aAsset(JadeGame<?, ?> jadeGame) {
        super(jadeGame);
    }

}
