/*
 * Asset manager for scene 00b; it adds nothing and only passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.w.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源管理器
 */
public class WScene00bAsset extends BaseSceneAsset {

    public WScene00bAsset(JadeGame<?, ?> jadeGame) {
        super(jadeGame);
    }

}
