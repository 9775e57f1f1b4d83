/*
 * Scene six game, reached through one lazily created instance, which names AssetInfo.TYPE as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.u.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene6Game extends BaseSceneGame<UScene6World, UScene6Asset> {
    private static UScene6Game instance;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static UScene6Game getInstance() {
        if (instance == null) {
            instance = new UScene6Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
