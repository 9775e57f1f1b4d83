/*
 * Binds scene 20's world and asset types to BaseSceneGame, keeps one lazily created shared
 * instance, and reports AssetInfo.TYPE as the asset type.
 */
package com.obmebex.ai.obteno.game.z.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene20Game extends BaseSceneGame<ZScene20World, ZScene20Asset> {
    private static ZScene20Game instance;
    public static ZScene20Game getInstance() {
        if (instance == null) {
            instance = new ZScene20Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
