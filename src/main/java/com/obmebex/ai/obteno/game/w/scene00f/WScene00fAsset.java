/*
 * Asset loader for w.scene00f; it adds nothing to BaseSceneAsset and only hands the game to it.
 */
package com.obmebex.ai.obteno.game.w.scene00f;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * Asset 默认加载游戏需要的资源
 */
public class WScene00fAsset extends BaseSceneAsset {

    public WScene00fAsset(JadeGame<?, ?> game) {
        super(game);

    }
}
