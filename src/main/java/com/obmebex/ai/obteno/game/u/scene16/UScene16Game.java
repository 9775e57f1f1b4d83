/*
 * Provides the u.scene16 game as a lazily created shared instance: getInstance builds it on the
 * first call and returns that same object on every later call. getAssetType returns
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.u.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene16Game extends BaseSceneGame<UScene16World, UScene16Asset> {

    private static UScene16Game instance;

    /**
     * 得到游戏实例
     */
    public static UScene16Game getInstance() {
        if (instance == null) {
            instance = new UScene16Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
