/*
 * Game entry for the v.scene0 scene; it binds VScene0World and VScene0Asset through BaseSceneGame
 * and names its asset list by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.v.scene0;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏实现
 *
 */
public class VScene0Game extends BaseSceneGame<VScene0World, VScene0Asset> {

    /**
     * 获取游戏实例
     */
    public static VScene0Game getInstance() {
        // Creates the shared instance on the first call, and later calls return that same object.
        if (instance == null) {
            instance = new VScene0Game();
        }

        return instance;
    }

    private static VScene0Game instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
