/*
 * Single lazily created scene 20 game over KScene20World and KScene20Asset, reporting
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.k.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene20Game extends BaseSceneGame<KScene20World, KScene20Asset> {

    private static KScene20Game instance;

    public static KScene20Game getInstance() {
        // The first call builds the instance, and later calls return that same object.
        if (instance == null) {
            instance = new KScene20Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
