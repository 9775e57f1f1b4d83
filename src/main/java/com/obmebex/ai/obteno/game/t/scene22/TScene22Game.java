/*
 * Single game object for this scene, typed to its world and asset classes, which reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.t.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene22Game extends
        BaseSceneGame<TScene22World, TScene22Asset> {

    private static TScene22Game instance;

    public static TScene22Game getInstance() {
        // The first call creates the instance, and later calls return that same object.
        if (instance == null) {
            instance = new TScene22Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
