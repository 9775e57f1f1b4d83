/*
 * Launcher for the b song module that binds BSongWorld and BSongAsset to BaseSceneGame.
 */
package com.obmebex.ai.obteno.game.b.song;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * b song 游戏主入口 Game Launcher
 *
 */
public class BSongGame extends BaseSceneGame<BSongWorld, BSongAsset> {

    private static BSongGame instance;

    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static BSongGame getInstance() {
        if (instance == null) {
            instance = new BSongGame();
        }

        return instance;
    }

    public BSongGame() {
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
