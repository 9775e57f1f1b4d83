/*
 * Lazily creates a single game instance that binds the v pronunciation world and asset types. It
 * reports AssetInfo.TYPE as its asset type key.
 */
package com.obmebex.ai.obteno.game.v.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationGame;

public class VPronunciationGame extends BasePronunciationGame<VPronunciationWorld, VPronunciationAsset> {

    private static VPronunciationGame instance;

    public static VPronunciationGame getInstance() {
        if (instance == null) {
            instance = new VPronunciationGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
