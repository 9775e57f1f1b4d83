/*
 * Game entry for the fourth dialogue lesson, fixing ADialogue4World and ADialogue4Asset as the
 * type arguments of ADialogueGame.
 */
package com.obmebex.ai.obteno.game.a.dialogue4;

import com.obmebex.ai.obteno.game.a.base.ADialogueGame;

public class ADialogue4Game extends ADialogueGame<ADialogue4World, ADialogue4Asset> {

    private static ADialogue4Game instance;

    /**
     * Created on the first call; every later call returns that same object.
     */
    public static ADialogue4Game getInstance() {
        if (instance == null) {
            instance = new ADialogue4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
