/*
 * Binds the island's world and asset types to BaseIslandGame, creates one shared instance on first
 * request, and reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.l.island;

import com.obmebex.ai.obteno.game.base.BaseIslandGame;

public class LIslandGame extends BaseIslandGame<LIslandWorld, LIslandAsset> {
    private static LIslandGame instance;

    public static LIslandGame getInstance () {
        if (instance == null) {
            instance = new LIslandGame();
        }
        return instance;
    }

    @Override
    public String getAssetType () {
        return AssetInfo.TYPE;
    }

}
