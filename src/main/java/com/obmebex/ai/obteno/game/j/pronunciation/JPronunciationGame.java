/*
 * Binds the pronunciation game base to this game's world and asset types, and to the asset list
 * named AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.j.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationGame;

public class JPronunciationGame extends BasePronunciationGame<JPronunciationWorld, JPronunciationAsset> {

    private static JPronunciationGame instance;

    /**
     * The first call builds the instance; every later call returns that same object.
     */
    public static JPronunciationGame getInstance() {
        if (instance == null) {
            instance = new JPronunciationGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
