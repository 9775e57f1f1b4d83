/*
 * Entry point for the r.scene20 level, created lazily on the first getInstance call and reused
 * afterwards, whose getAssetType ties it to the scene20 AssetInfo table.
 */
package com.obmebex.ai.obteno.game.r.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class RScene20Game extends BaseSceneGame<RScene20World, RScene20Asset> {
    // 单例
    private static RScene20Game instance;

    public static RScene20Game getInstance() {
        if (instance == null) {
            instance = new RScene20Game();
        }
        return instance;
    }

    /**
     * 资源包
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
