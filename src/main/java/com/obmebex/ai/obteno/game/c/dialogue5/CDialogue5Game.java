/*
 * Ties the shared dialogue game base to this package's world and asset classes and names the game
 * with the c.dialogue5 type string.
 */
package com.obmebex.ai.obteno.game.c.dialogue5;

import com.obmebex.ai.obteno.game.c.base.CDialogueGame;

public class CDialogue5Game extends CDialogueGame<CDialogue5World, CDialogue5Asset> {

    private static CDialogue5Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static CDialogue5Game getInstance() {
        if (instance == null) {
            instance = new CDialogue5Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
