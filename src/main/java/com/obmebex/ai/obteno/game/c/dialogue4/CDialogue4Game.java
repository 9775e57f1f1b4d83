/*
 * Ties the shared dialogue game base to this package's world and asset classes and names the game
 * with the c.dialogue4 type string.
 */
package com.obmebex.ai.obteno.game.c.dialogue4;

import com.obmebex.ai.obteno.game.c.base.CDialogueGame;

public class CDialogue4Game extends CDialogueGame<CDialogue4World, CDialogue4Asset> {

    private static CDialogue4Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static CDialogue4Game getInstance() {
        if (instance == null) {
            instance = new CDialogue4Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
