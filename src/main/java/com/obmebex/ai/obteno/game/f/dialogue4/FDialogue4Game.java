/*
 * Game class that hands out one shared instance and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.f.dialogue4;

import com.obmebex.ai.obteno.game.f.base.FDialogueGame;

public class FDialogue4Game extends FDialogueGame<FDialogue4World, FDialogue4Asset> {

    private static FDialogue4Game instance;

    /**
     * Builds the instance on the first call only; every later call returns that same object.
     */
    public static FDialogue4Game getInstance() {
        if (instance == null) {
            instance = new FDialogue4Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
