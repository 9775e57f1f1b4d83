/*
 * Scene seven game, reached through one lazily created instance, which names AssetInfo.TYPE as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.u.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene7Game extends BaseSceneGame<UScene7World, UScene7Asset> {
    private static UScene7Game instance;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static UScene7Game getInstance() {
        if (instance == null) {
            instance = new UScene7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
