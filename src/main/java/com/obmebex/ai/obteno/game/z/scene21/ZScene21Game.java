/*
 * Binds scene 21's world and asset types to BaseSceneGame, keeps one lazily created shared
 * instance, and reports AssetInfo.TYPE as the asset type.
 */
package com.obmebex.ai.obteno.game.z.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene21Game extends BaseSceneGame<ZScene21World, ZScene21Asset> {
    private static ZScene21Game instance;
    public static ZScene21Game getInstance() {
        if (instance == null) {
            instance = new ZScene21Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
