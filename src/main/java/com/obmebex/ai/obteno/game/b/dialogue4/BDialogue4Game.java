/*
 * Singleton game for dialogue4 that binds BDialogue4World and BDialogue4Asset to BDialogueGame.
 */
package com.obmebex.ai.obteno.game.b.dialogue4;

import com.obmebex.ai.obteno.game.b.base.BDialogueGame;

public class BDialogue4Game extends BDialogueGame<BDialogue4World, BDialogue4Asset> {

    private static BDialogue4Game instance;

    public static BDialogue4Game getInstance() {
        // The instance is built on the first call, and later calls return that same object.
        if (instance == null) {
            instance = new BDialogue4Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
