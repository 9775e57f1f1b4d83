/*
 * Binds this dialogue's world and asset types to the shared dialogue game and reports this
 * package's asset type key.
 */
package com.obmebex.ai.obteno.game.t.dialogue3;

import com.obmebex.ai.obteno.game.t.base.TDialogueGame;

public class TDialogue3Game extends TDialogueGame<TDialogue3World, TDialogue3Asset> {

    private static TDialogue3Game instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static TDialogue3Game getInstance() {
        if (instance == null) {
            instance = new TDialogue3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
