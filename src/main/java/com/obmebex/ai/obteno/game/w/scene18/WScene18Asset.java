/*
 * Asset loader for scene 18 that adds nothing to BaseSceneAsset and only passes the game to the
 * parent constructor.
 */
package com.obmebex.ai.obteno.game.w.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源读取器
 */
public class WScene18Asset extends BaseSceneAsset {

    /**
     * 游戏资源读取器
     *
     * @param game
     */
    public WScene18Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
