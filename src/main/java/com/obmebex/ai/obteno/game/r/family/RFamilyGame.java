/*
 * Game class for the r.family pack, bound to RFamilyWorld and RFamilyAsset, with a lazily created
 * shared instance.
 */
package com.obmebex.ai.obteno.game.r.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

/**
 * game类
 */
public class RFamilyGame extends BaseFamilyGameGame<RFamilyWorld, RFamilyAsset> {

    private static RFamilyGame instance;
    /**
     * Built on the first call; later calls return that same object.
     */
    public static RFamilyGame getInstance() {
        if(instance == null) {
            instance = new RFamilyGame();
        }
        return instance;
    }

    /**
     * 获取资源包类型
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
