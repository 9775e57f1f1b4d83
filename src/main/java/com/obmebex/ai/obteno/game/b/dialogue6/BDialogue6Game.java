/*
 * Game entry for dialogue 6, binding BDialogueGame to this package's world and asset types and
 * naming itself by the same-package AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.b.dialogue6;

import com.obmebex.ai.obteno.game.b.base.BDialogueGame;

public class BDialogue6Game extends BDialogueGame<BDialogue6World, BDialogue6Asset> {

    private static BDialogue6Game instance;

    /**
     * Creates the game on the first call and returns that same object on every later call.
     */
    public static BDialogue6Game getInstance() {
        if (instance == null) {
            instance = new BDialogue6Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
