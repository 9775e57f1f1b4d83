/*
 * Binds this dialogue's world and asset types to the shared dialogue game base.
 */
package com.obmebex.ai.obteno.game.i.dialogue6;

import com.obmebex.ai.obteno.game.i.base.IDialogueGame;

public class IDialogue6Game extends IDialogueGame<IDialogue6World, IDialogue6Asset> {

    private static IDialogue6Game instance = null;
    /**
     * Creates the game on the first call; later calls return the stored object.
     */
    public static IDialogue6Game getInstance() {
        if (instance == null) {
            instance = new IDialogue6Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
