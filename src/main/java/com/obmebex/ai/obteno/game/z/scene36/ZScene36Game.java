/*
 * Entry point for scene 36 that binds its world and asset types and names its asset table.
 */
package com.obmebex.ai.obteno.game.z.scene36;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene36Game extends BaseSceneGame<ZScene36World, ZScene36Asset> {

    private static ZScene36Game instance;

    /**
     * Creates the game on the first call and returns that same object on every later call.
     */
    public static ZScene36Game getInstance() {
        if (instance == null) {
            instance = new ZScene36Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
