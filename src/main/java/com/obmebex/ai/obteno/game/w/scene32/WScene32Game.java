/*
 * Starts the scene by binding WScene32World and WScene32Asset to the base game, and reports
 * AssetInfo.TYPE as the game's name.
 */
package com.obmebex.ai.obteno.game.w.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * w_scene32 游戏入口
 */
public class WScene32Game extends BaseSceneGame<WScene32World, WScene32Asset> {

    private static WScene32Game instance;

    /**
     * Creates the game on the first call and returns that same object on each later call.
     */
    public static WScene32Game getInstance() {
        if (instance == null) {
            instance =  new WScene32Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
