/*
 * Lazily created single game for dialogue1, pairing ADialogue1World and ADialogue1Asset with
 * ADialogueGame.
 */
package com.obmebex.ai.obteno.game.a.dialogue1;

import com.obmebex.ai.obteno.game.a.base.ADialogueGame;

/**
 * 第一段对话	Good morning!（早上好！）
 */
public class ADialogue1Game extends ADialogueGame<ADialogue1World, ADialogue1Asset> {

    private static ADialogue1Game instance;

    /**
     * Builds the instance on the first call and returns that same object afterward.
     */
    public static ADialogue1Game getInstance() {
        if (instance == null) {
            instance = new ADialogue1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Reports "a.dialogue1", the same key this package's AssetInfo holds.
        return AssetInfo.TYPE;
    }

}
