/*
 * Entry point for scene13c: binds DScene13cWorld to DScene13cAsset and names AssetInfo.TYPE as its
 * asset table.
 */
package com.obmebex.ai.obteno.game.d.scene13c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene13cGame extends BaseSceneGame<DScene13cWorld, DScene13cAsset> {

    private static DScene13cGame instance;

    /**
     * Builds the game on the first call and returns that same object afterwards.
     */
    public static DScene13cGame getInstance() {
        if (instance == null) {
            instance = new DScene13cGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
