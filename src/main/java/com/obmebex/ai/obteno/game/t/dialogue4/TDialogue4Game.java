/*
 * Binds this dialogue's world and asset types to the shared dialogue game and reports this
 * package's asset type key.
 */
package com.obmebex.ai.obteno.game.t.dialogue4;

import com.obmebex.ai.obteno.game.t.base.TDialogueGame;

public class TDialogue4Game extends TDialogueGame<TDialogue4World, TDialogue4Asset> {

    private static TDialogue4Game instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static TDialogue4Game getInstance() {
        if (instance == null) {
            instance = new TDialogue4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
