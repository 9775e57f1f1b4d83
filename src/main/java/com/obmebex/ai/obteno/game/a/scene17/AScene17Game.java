/*
 * Holds one lazily created instance, made on the first getInstance call, and ties the scene to its
 * asset list by returning AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.a.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene17Game extends BaseSceneGame<AScene17World, AScene17Asset> {

    private static AScene17Game instance;

    public static AScene17Game getInstance() {
        if (instance == null) {
            instance = new AScene17Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
