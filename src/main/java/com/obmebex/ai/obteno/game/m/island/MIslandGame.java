/*
 * Lazily creates one shared MIslandGame on the first getInstance call and returns that same object
 * afterwards. getAssetType hands back AssetInfo.TYPE, so assets come from the m.island table.
 */
package com.obmebex.ai.obteno.game.m.island;

import com.obmebex.ai.obteno.game.base.BaseIslandGame;

public class MIslandGame extends BaseIslandGame<MIslandWorld, MIslandAsset> {

    private static MIslandGame instance;

    public static MIslandGame getInstance() {
        if (instance == null) {
            instance = new MIslandGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
