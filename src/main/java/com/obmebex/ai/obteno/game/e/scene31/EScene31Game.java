/*
 * Holds a single game object for the scene, created on the first getInstance call, tied to its
 * world and asset types and reporting AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.e.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene31Game extends BaseSceneGame<EScene31World, EScene31Asset> {

    private static EScene31Game instance;

    public static EScene31Game getInstance() {
        if (instance == null) {
            instance = new EScene31Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
