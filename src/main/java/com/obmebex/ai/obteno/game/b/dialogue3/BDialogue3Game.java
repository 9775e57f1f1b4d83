/*
 * Singleton game for dialogue3 that binds BDialogue3World and BDialogue3Asset to BDialogueGame.
 */
package com.obmebex.ai.obteno.game.b.dialogue3;

import com.obmebex.ai.obteno.game.b.base.BDialogueGame;

public class BDialogue3Game extends BDialogueGame<BDialogue3World, BDialogue3Asset> {

    private static BDialogue3Game instance;

    public static BDialogue3Game getInstance() {
        // The instance is built on the first call, and later calls return that same object.
        if (instance == null) {
            instance = new BDialogue3Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
