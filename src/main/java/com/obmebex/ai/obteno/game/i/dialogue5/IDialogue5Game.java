/*
 * Binds this dialogue's world and asset types to the shared dialogue game base.
 */
package com.obmebex.ai.obteno.game.i.dialogue5;

import com.obmebex.ai.obteno.game.i.base.IDialogueGame;

public class IDialogue5Game extends IDialogueGame<IDialogue5World, IDialogue5Asset>{

    private static IDialogue5Game instance = null;
    /**
     * Creates the game on the first call; later calls return the stored object.
     */
    public static IDialogue5Game getInstance() {
        if (instance == null) {
            instance = new IDialogue5Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
