/*
 * Game class that pairs the scene world with its asset class and reports AssetInfo.TYPE as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.h.scene16a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene16aGame extends BaseSceneGame<HScene16aWorld, HScene16aAsset> {

    private static HScene16aGame instance;

    /**
     * Creates the game on the first call and returns that same instance on every later call.
     */
    public static HScene16aGame getInstance() {
        if (instance == null) {
            instance = new HScene16aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
