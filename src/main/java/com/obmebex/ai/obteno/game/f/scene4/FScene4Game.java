/*
 * Lazily created single game object for this scene, typed with its world and asset classes, whose
 * asset type links it to AssetInfo's table.
 */
package com.obmebex.ai.obteno.game.f.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene4Game extends BaseSceneGame<FScene4World, FScene4Asset> {

    private static FScene4Game instance;

    /**
     * 获取实例对象
     */
    public static FScene4Game getInstance() {
        if (null == instance) {
            instance = new FScene4Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
