/*
 * Game entry for dialogue 5, binding BDialogueGame to this package's world and asset types and
 * naming itself by the same-package AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.b.dialogue5;

import com.obmebex.ai.obteno.game.b.base.BDialogueGame;

public class BDialogue5Game extends BDialogueGame<BDialogue5World, BDialogue5Asset> {

    private static BDialogue5Game instance;

    /**
     * Creates the game on the first call and returns that same object on every later call.
     */
    public static BDialogue5Game getInstance() {
        if (instance == null) {
            instance = new BDialogue5Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
