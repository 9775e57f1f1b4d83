/*
 * Lazily created single game object for this scene, binding DScene15World and DScene15Asset and
 * reporting AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.d.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene15Game extends BaseSceneGame<DScene15World, DScene15Asset> {

    private static DScene15Game instance;

    /**
     * 唯一实例
     */
    public static DScene15Game getInstance() {
        if (instance == null) {
            instance = new DScene15Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
