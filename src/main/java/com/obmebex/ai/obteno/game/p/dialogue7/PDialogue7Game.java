/*
 * Lazily created singleton that binds PDialogue7World and PDialogue7Asset to PDialogueGame and
 * reports AssetInfo.TYPE as the key for loading its assets.
 */
package com.obmebex.ai.obteno.game.p.dialogue7;

import com.obmebex.ai.obteno.game.p.base.PDialogueGame;

public class PDialogue7Game extends PDialogueGame<PDialogue7World, PDialogue7Asset> {

    private static PDialogue7Game instance;

    /**
     * Builds the game on the first call, while instance is still null; every later call returns
     * that same object.
     */
    public static PDialogue7Game getInstance() {
        if (instance == null) instance = new PDialogue7Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
