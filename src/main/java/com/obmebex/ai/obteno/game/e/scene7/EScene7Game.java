/*
 * Holds one lazily created game object for this scene and reports AssetInfo.TYPE as its asset
 * type, tying the game to the asset table.
 */
package com.obmebex.ai.obteno.game.e.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene7Game extends BaseSceneGame<EScene7World, EScene7Asset> {

    private static EScene7Game instance;

    /**
     * The instance is built on the first call, and every later call returns that same object.
     */
    public static EScene7Game getInstance() {
        if (instance == null) {
            instance = new EScene7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
