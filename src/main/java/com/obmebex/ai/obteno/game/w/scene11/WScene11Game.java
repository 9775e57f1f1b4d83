/*
 * Keeps one scene 11 game, built on the first getInstance call and reused after, and reports its
 * name from AssetInfo.TYPE, matching it to the w.scene11 assets.
 */
package com.obmebex.ai.obteno.game.w.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * Jade游戏入口
 */
public class WScene11Game extends BaseSceneGame<WScene11World, WScene11Asset> {

    private static WScene11Game instance;

    public static WScene11Game getInstance() {
        if (instance == null) {
            instance = new WScene11Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
