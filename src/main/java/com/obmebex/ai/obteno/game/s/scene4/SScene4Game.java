/*
 * Binds this scene's world and asset types into BaseSceneGame and reports AssetInfo.TYPE as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.s.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene4Game extends BaseSceneGame<SScene4World, SScene4Asset> {

    private static SScene4Game instance;

    /**
     * Creates one shared game on the first call and returns that same object on every later call.
     */
    public static SScene4Game getInstance() {
        if (instance == null) {
            instance = new SScene4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
