/*
 * Game entry for the v.scene00a scene; it binds VScene00aWorld and VScene00aAsset and names its
 * asset list by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.v.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏实现
 *
 */
public class VScene00aGame extends BaseSceneGame<VScene00aWorld, VScene00aAsset> {

    /**
     * 获取游戏实例
     */
    public static VScene00aGame getInstance() {
        // Creates the shared instance on the first call, and later calls return that same object.
        if (instance == null) {
            instance = new VScene00aGame();
        }

        return instance;
    }

    private static VScene00aGame instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
