/*
 * Entry point for scene 19, binding UScene19World and UScene19Asset to BaseSceneGame and taking
 * its name from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.u.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 入口
 */
public class UScene19Game extends BaseSceneGame<UScene19World, UScene19Asset> {

    private static UScene19Game instance;

    public static UScene19Game getInstance () {
        // Built on first call; later calls return that same object.
        if (instance == null) {
            instance = new UScene19Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
