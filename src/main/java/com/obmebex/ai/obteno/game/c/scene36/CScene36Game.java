/*
 * Binds CScene36World and CScene36Asset into one lazily created game instance, whose asset type is
 * the AssetInfo.TYPE string.
 */
package com.obmebex.ai.obteno.game.c.scene36;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene36Game extends BaseSceneGame<CScene36World, CScene36Asset> {

    // @formatter:off

    private static CScene36Game instance;
    public static CScene36Game getInstance() {
        if (instance == null) {
            instance = new CScene36Game();
        }
        return instance;
    }

    /** 获取资源包类型 */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

    // @formatter:on

}
