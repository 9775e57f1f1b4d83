/*
 * Game entry for the second dialogue lesson, fixing ADialogue2World and ADialogue2Asset as the
 * type arguments of ADialogueGame.
 */
package com.obmebex.ai.obteno.game.a.dialogue2;

import com.obmebex.ai.obteno.game.a.base.ADialogueGame;

public class ADialogue2Game extends ADialogueGame<ADialogue2World, ADialogue2Asset> {

    private static ADialogue2Game instance;

    /**
     * Created on the first call; every later call returns that same object.
     */
    public static ADialogue2Game getInstance() {
        if (instance == null) {
            instance = new ADialogue2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
