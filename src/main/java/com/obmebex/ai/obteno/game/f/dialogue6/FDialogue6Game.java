/*
 * Dialogue6 game entry, binding FDialogue6World to FDialogue6Asset and naming itself by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.f.dialogue6;

import com.obmebex.ai.obteno.game.f.base.FDialogueGame;

public class FDialogue6Game extends FDialogueGame<FDialogue6World, FDialogue6Asset> {

    private static FDialogue6Game instance;

    /**
     * The first call creates the shared game, and later calls return that same object.
     */
    public static FDialogue6Game getInstance() {
        if (instance == null) {
            instance = new FDialogue6Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
