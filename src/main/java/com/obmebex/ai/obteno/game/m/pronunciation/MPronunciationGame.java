/*
 * Binds the base pronunciation game to this package's world and asset types and to AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.m.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationGame;

public class MPronunciationGame extends BasePronunciationGame<MPronunciationWorld, MPronunciationAsset> {

    private static MPronunciationGame instance;

    /**
     * Creates the instance on the first call, then returns that same object.
     */
    public static MPronunciationGame getInstance() {
        if(instance == null) {
            instance = new MPronunciationGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
