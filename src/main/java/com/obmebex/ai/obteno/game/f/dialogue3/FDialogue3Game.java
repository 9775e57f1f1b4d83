/*
 * Game class that hands out one shared instance and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.f.dialogue3;

import com.obmebex.ai.obteno.game.f.base.FDialogueGame;

public class FDialogue3Game extends FDialogueGame<FDialogue3World, FDialogue3Asset> {

    private static FDialogue3Game instance;

    /**
     * Builds the instance on the first call only; every later call returns that same object.
     */
    public static FDialogue3Game getInstance() {
        if (instance == null) {
            instance = new FDialogue3Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
