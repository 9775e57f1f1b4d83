/*
 * Scene eight game, reached through one lazily created instance, which names AssetInfo.TYPE as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.u.scene8;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene8Game extends BaseSceneGame<UScene8World, UScene8Asset> {
    private static UScene8Game instance;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static UScene8Game getInstance() {
        if (instance == null) {
            instance = new UScene8Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
