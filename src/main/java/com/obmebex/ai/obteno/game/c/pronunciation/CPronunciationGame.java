/*
 * Lazily created singleton for the pronunciation game that binds the base game to its world and
 * asset types and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.c.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationGame;

public class CPronunciationGame extends BasePronunciationGame<CPronunciationWorld, CPronunciationAsset> {

    private static CPronunciationGame instance;

    public static CPronunciationGame getInstance() {
        if (instance == null) {
            instance = new CPronunciationGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        // The static field is read on each call, so a reassigned TYPE is reported at once.
        return AssetInfo.TYPE;
    }
}
