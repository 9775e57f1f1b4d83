/*
 * Ties the shared dialogue game base to this package's world and asset classes and names the game
 * with the c.dialogue3 type string.
 */
package com.obmebex.ai.obteno.game.c.dialogue3;

import com.obmebex.ai.obteno.game.c.base.CDialogueGame;

public class CDialogue3Game extends CDialogueGame<CDialogue3World, CDialogue3Asset> {

    private static CDialogue3Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static CDialogue3Game getInstance() {
        if (instance == null) {
            instance = new CDialogue3Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
