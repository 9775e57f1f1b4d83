/*
 * Single, lazily created game object for scene 34 that pairs UScene34World with UScene34Asset and
 * reports the "u.scene34" asset key.
 */
package com.obmebex.ai.obteno.game.u.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene34Game extends BaseSceneGame<UScene34World, UScene34Asset> {
    private static UScene34Game instance;

    public static UScene34Game getInstance() {
        // The first call builds the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new UScene34Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
