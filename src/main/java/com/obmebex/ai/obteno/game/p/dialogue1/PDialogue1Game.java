/*
 * Binds this package's world and asset types into the shared dialogue game and reports this
 * package's asset type key.
 */
package com.obmebex.ai.obteno.game.p.dialogue1;

import com.obmebex.ai.obteno.game.p.base.PDialogueGame;

public class PDialogue1Game extends PDialogueGame<PDialogue1World, PDialogue1Asset> {

    private static PDialogue1Game instance;

    /**
     * Creates the instance on the first call, then returns that same object on every later call.
     */
    public static PDialogue1Game getInstance() {
        if (instance == null) {
            instance = new PDialogue1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
