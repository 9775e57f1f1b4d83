/*
 * Plugs this game's world and asset types into the shared pronunciation game base, and reports
 * AssetInfo.TYPE as its asset type key.
 */
package com.obmebex.ai.obteno.game.d.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationGame;

public class DPronunciationGame extends BasePronunciationGame<DPronunciationWorld, DPronunciationAsset> {

    private static DPronunciationGame instance;

    /**
     * Creates the shared instance lazily on the first call and returns that same object on later
     * calls.
     */
    public static DPronunciationGame getInstance() {
        if (instance == null) {
            instance = new DPronunciationGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
