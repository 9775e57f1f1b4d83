/*
 * Exposes scene 12 as a single lazily built game instance whose asset type is the AssetInfo.TYPE
 * string.
 */
package com.obmebex.ai.obteno.game.n.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景12模块
 */
public class NScene12Game extends BaseSceneGame<NScene12World, NScene12Asset> {

    private static NScene12Game instance;

    /**
     * Creates the instance on the first call only.
     */
    public static NScene12Game getInstance() {
        if (instance == null) {
            instance = new NScene12Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
