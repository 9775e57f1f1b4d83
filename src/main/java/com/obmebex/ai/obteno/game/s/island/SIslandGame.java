/*
 * Island game object that pairs SIslandWorld with SIslandAsset, reports AssetInfo.TYPE as its
 * asset type and keeps one lazily created shared instance.
 */
package com.obmebex.ai.obteno.game.s.island;

import com.obmebex.ai.obteno.game.base.BaseIslandGame;

/**
 * S.island
 */
public class SIslandGame extends BaseIslandGame<SIslandWorld, SIslandAsset> {
    private static SIslandGame instance;

    public static SIslandGame getInstance() {
        if (instance == null) {
            instance = new SIslandGame();
        }
        return instance;
    }

    /**
     * This constructor is public, so new SIslandGame() makes objects apart from the one
     * getInstance keeps.
     */
    public SIslandGame() {
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
