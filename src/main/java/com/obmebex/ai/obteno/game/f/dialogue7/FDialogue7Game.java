/*
 * Dialogue7 game entry, binding FDialogue7World to FDialogue7Asset and naming itself by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.f.dialogue7;

import com.obmebex.ai.obteno.game.f.base.FDialogueGame;

public class FDialogue7Game extends FDialogueGame<FDialogue7World, FDialogue7Asset> {

    private static FDialogue7Game instance;

    /**
     * The first call creates the shared game, and later calls return that same object.
     */
    public static FDialogue7Game getInstance() {
        if (instance == null) {
            instance = new FDialogue7Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
