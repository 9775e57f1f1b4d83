/*
 * Binds scene 21's world and asset types together and reports "y.scene21" as its asset type.
 */
package com.obmebex.ai.obteno.game.y.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene21Game extends BaseSceneGame<YScene21World, YScene21Asset> {

    private static YScene21Game instance;

    public static YScene21Game getInstance() {
        // Created lazily on the first call; later calls return the same object.
        if (instance == null) {
            instance = new YScene21Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
