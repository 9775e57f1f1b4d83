/*
 * Supplies one lazily created game for the scene and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.d.scene1b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene1bGame extends BaseSceneGame<DScene1bWorld, DScene1bAsset> {

    private static DScene1bGame instance = null;

    /**
     * Builds the game on the first call and returns that same object on every later call.
     */
    public static DScene1bGame getInstance() {
        if (instance == null) {
            instance = new DScene1bGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
