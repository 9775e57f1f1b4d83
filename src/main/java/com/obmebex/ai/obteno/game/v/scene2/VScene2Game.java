/*
 * Single, lazily created game instance for v.scene2 that pairs VScene2World with VScene2Asset and
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.v.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene2Game extends BaseSceneGame<VScene2World, VScene2Asset> {

    private static VScene2Game instance;

    /**
     * 获取游戏实例
     */
    public static VScene2Game getInstance() {
        // Created on the first call; later calls return the same object.
        if (instance == null) {
            instance = new VScene2Game();
        }
        return instance;
    }

    
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
