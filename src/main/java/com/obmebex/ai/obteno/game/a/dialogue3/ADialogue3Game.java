/*
 * Game entry for the third dialogue lesson, fixing ADialogue3World and ADialogue3Asset as the type
 * arguments of ADialogueGame.
 */
package com.obmebex.ai.obteno.game.a.dialogue3;

import com.obmebex.ai.obteno.game.a.base.ADialogueGame;

public class ADialogue3Game extends ADialogueGame<ADialogue3World, ADialogue3Asset> {

    private static ADialogue3Game instance;

    /**
     * Created on the first call; every later call returns that same object.
     */
    public static ADialogue3Game getInstance() {
        if (instance == null) {
            instance = new ADialogue3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
