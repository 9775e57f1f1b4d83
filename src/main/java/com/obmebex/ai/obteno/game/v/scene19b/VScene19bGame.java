/*
 * Single, lazily created game instance for v.scene19b that pairs VScene19bWorld with
 * VScene19bAsset and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.v.scene19b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene19bGame extends BaseSceneGame<VScene19bWorld, VScene19bAsset> {

    private static VScene19bGame instance;

    /**
     * 获取游戏实例
     */
    public static VScene19bGame getInstance() {
        // Created on the first call; every later call returns that same object.
        if (instance == null) {
            instance = new VScene19bGame();
        }
        return instance;
    }
    
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
