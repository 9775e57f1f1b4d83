/*
 * Entry object for scene 21. It keeps one lazily created shared instance, is bound to the scene 21
 * world and asset types, and takes its asset type from this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.a.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene21Game extends BaseSceneGame<AScene21World, AScene21Asset> {

    private static AScene21Game instance;

    public static AScene21Game getInstance() {
        if (instance == null) {
            instance = new AScene21Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
