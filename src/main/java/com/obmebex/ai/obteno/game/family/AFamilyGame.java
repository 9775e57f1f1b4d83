/*
 * Game entry point typed by AFamilyWorld and AFamilyAsset, kept as one lazily created instance and
 * reporting AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class AFamilyGame extends BaseFamilyGameGame<AFamilyWorld, AFamilyAsset> {

    /**
     * 获取游戏实例
     */
    public static AFamilyGame getInstance() {
        // The first call creates the instance, and later calls return that same object because
        // nothing resets the field.
        if (instance == null) {
            instance = new AFamilyGame();
        }
        return instance;
    }

    private static AFamilyGame instance;


    /**
     * 获取游戏类型
     */
    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
