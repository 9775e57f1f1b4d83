/*
 * Lazily creates a single shared game object for this scene, which names AssetInfo.TYPE as the
 * asset set to load.
 */
package com.obmebex.ai.obteno.game.l.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene15Game extends BaseSceneGame<LScene15World, LScene15Asset> {

    private static LScene15Game instance;

    /**
     * The first call builds the instance and later calls return that same object.
     */
    public static LScene15Game getInstance() {
        if (instance == null) {
            instance = new LScene15Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
