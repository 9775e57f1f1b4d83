/*
 * Scene 31's game module is created lazily as a single shared object and reports AssetInfo's key
 * as its asset type.
 */
package com.obmebex.ai.obteno.game.a.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene31Game extends BaseSceneGame<AScene31World, AScene31Asset> {

    private static AScene31Game instance;

    /**
     * 获取游戏模块单例
     */
    public static AScene31Game getInstance() {
        // The first call builds the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new AScene31Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
