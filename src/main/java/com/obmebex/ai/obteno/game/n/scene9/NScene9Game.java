/*
 * Holds one lazily created game object bound to this scene's world and asset types, reporting
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.n.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 设置游戏基础信息。
 */
public class NScene9Game extends BaseSceneGame<NScene9World, NScene9Asset> {

    private static NScene9Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static NScene9Game getInstance() {
        if (instance == null) {
            instance = new NScene9Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
