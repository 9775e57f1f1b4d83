/*
 * Single shared game object for this scene, which binds BScene29World and BScene29Asset as the
 * base game's world and asset types.
 */
package com.obmebex.ai.obteno.game.b.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene29Game extends BaseSceneGame<BScene29World, BScene29Asset> {
    private static BScene29Game instance;

    public static BScene29Game getInstance() {
        // The first call builds the instance, and later calls return that same object.
        if (instance == null) {
            instance = new BScene29Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
