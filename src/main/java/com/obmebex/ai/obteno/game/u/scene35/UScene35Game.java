/*
 * Single, lazily created game object for scene 35 that pairs UScene35World with UScene35Asset and
 * reports the "u.scene35" asset key.
 */
package com.obmebex.ai.obteno.game.u.scene35;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene35Game extends BaseSceneGame<UScene35World, UScene35Asset> {
    private static UScene35Game instance;

    public static UScene35Game getInstance() {
        // The first call builds the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new UScene35Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
