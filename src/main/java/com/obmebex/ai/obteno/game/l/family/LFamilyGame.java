/*
 * Game entry point that ties LFamilyWorld to LFamilyAsset, reached through one lazily created
 * shared instance.
 */
package com.obmebex.ai.obteno.game.l.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

/**
 * 游戏入口
 */
public class LFamilyGame extends BaseFamilyGameGame<LFamilyWorld, LFamilyAsset> {

    private static LFamilyGame instance;

    /**
     * The first call builds the instance; every later call returns that same object.
     */
    public static LFamilyGame getInstance() {
        if (instance == null) {
            instance = new LFamilyGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        // The game name comes from the AssetInfo.TYPE constant rather than a literal.
        return AssetInfo.TYPE;
    }
}
