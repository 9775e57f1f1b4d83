/*
 * Lazily created single game object for scene 38. It pairs FScene38World with FScene38Asset and
 * names its asset list through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.f.scene38;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene38Game extends BaseSceneGame<FScene38World, FScene38Asset> {

    private static FScene38Game instance;

    /**
     * Builds the instance on the first call and returns that same one afterwards.
     */
    public static FScene38Game getInstance() {
        if (instance == null) {
            instance = new FScene38Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
