/*
 * Binds this dialogue's world and asset types to the shared dialogue game and reports this
 * package's asset type key.
 */
package com.obmebex.ai.obteno.game.t.dialogue2;

import com.obmebex.ai.obteno.game.t.base.TDialogueGame;

public class TDialogue2Game extends TDialogueGame<TDialogue2World, TDialogue2Asset> {

    private static TDialogue2Game instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static TDialogue2Game getInstance() {
        if (instance == null) {
            instance = new TDialogue2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
