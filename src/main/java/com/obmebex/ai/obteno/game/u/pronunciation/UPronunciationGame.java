/*
 * Single game object that ties UPronunciationWorld and UPronunciationAsset to the base
 * pronunciation game and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.u.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationGame;

public class UPronunciationGame extends BasePronunciationGame<UPronunciationWorld, UPronunciationAsset> {

    private static UPronunciationGame instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static UPronunciationGame getInstance () {
        if (instance == null) {
            instance = new UPronunciationGame();
        }

        return instance;
    }


    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
