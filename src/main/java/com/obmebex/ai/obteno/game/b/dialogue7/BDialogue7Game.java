/*
 * Holds one shared game object, created on the first getInstance call and returned on every later
 * call. getGameName reports whatever AssetInfo.TYPE currently holds.
 */
package com.obmebex.ai.obteno.game.b.dialogue7;

import com.obmebex.ai.obteno.game.b.base.BDialogueGame;

public class BDialogue7Game extends BDialogueGame<BDialogue7World, BDialogue7Asset> {

    private static BDialogue7Game instance;

    public static BDialogue7Game getInstance() {
        if (instance == null) {
            instance = new BDialogue7Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
