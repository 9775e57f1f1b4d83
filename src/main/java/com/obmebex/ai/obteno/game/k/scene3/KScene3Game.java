/*
 * Game class for this scene. It binds the world and asset types, hands out one lazily created
 * shared instance, and reports the "k.scene3" asset key.
 */
package com.obmebex.ai.obteno.game.k.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene3Game extends BaseSceneGame<KScene3World, KScene3Asset> {

    private static KScene3Game instance;

    public static KScene3Game getInstance() {
        if (instance == null) {
            instance = new KScene3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
