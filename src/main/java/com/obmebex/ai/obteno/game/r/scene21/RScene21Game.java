/*
 * Entry point for the r.scene21 level, created lazily on the first getInstance call and reused
 * afterwards, whose getAssetType ties it to the scene21 AssetInfo table.
 */
package com.obmebex.ai.obteno.game.r.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class RScene21Game extends BaseSceneGame<RScene21World, RScene21Asset> {
    // 单例
    private static RScene21Game instance;

    public static RScene21Game getInstance() {
        if (instance == null) {
            instance = new RScene21Game();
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
