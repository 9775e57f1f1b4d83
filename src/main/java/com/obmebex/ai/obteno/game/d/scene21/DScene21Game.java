/*
 * Singleton game for scene d21, created on the first getInstance call, that pairs DScene21World
 * with DScene21Asset and names its asset list through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.d.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene21Game extends BaseSceneGame<DScene21World, DScene21Asset> {

    private static DScene21Game instance;

    public static DScene21Game getInstance() {
        if (instance == null) {
            instance = new DScene21Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
