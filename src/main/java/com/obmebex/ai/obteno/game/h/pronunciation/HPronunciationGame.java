/*
 * Binds the shared pronunciation game base to this lesson's world and asset types and keeps one
 * shared game object.
 */
package com.obmebex.ai.obteno.game.h.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationGame;

public class HPronunciationGame extends BasePronunciationGame<HPronunciationWorld, HPronunciationAsset> {

    // 单例模式
    private static HPronunciationGame instance = null;

    /**
     * The first call creates the game; every later call returns that same object.
     */
    public static HPronunciationGame getInstance() {
        if (instance == null) {
            instance = new HPronunciationGame();
        }
        return instance;
    }

    /**
     * Returning AssetInfo.TYPE links this game to the asset table declared with that string.
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
