/*
 * Singleton game for dialogue2 that binds BDialogue2World and BDialogue2Asset to BDialogueGame.
 */
package com.obmebex.ai.obteno.game.b.dialogue2;

import com.obmebex.ai.obteno.game.b.base.BDialogueGame;

public class BDialogue2Game extends BDialogueGame<BDialogue2World, BDialogue2Asset> {

    private static BDialogue2Game instance;

    public static BDialogue2Game getInstance() {
        // The instance is built on the first call, and later calls return that same object.
        if (instance == null) {
            instance = new BDialogue2Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
