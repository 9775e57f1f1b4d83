/*
 * Keeps one lazily created game object and reports AssetInfo.TYPE as its game name.
 */
package com.obmebex.ai.obteno.game.g.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationGame;

public class GPronunciationGame extends BasePronunciationGame<GPronunciationWorld, GPronunciationAsset> {

    private static GPronunciationGame instance;

    public static GPronunciationGame getInstance() {
        if (instance == null) {
            instance = new GPronunciationGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // TYPE is read on every call, so reassigning it changes this result.
        return AssetInfo.TYPE;
    }

}
