/*
 * Binds the base dialogue game to this package's world and asset types, and reports AssetInfo.TYPE
 * as its asset type key.
 */
package com.obmebex.ai.obteno.game.p.dialogue4;

import com.obmebex.ai.obteno.game.p.base.PDialogueGame;

public class PDialogue4Game extends PDialogueGame<PDialogue4World, PDialogue4Asset> {

    private static PDialogue4Game instance;

    /**
     * The object is created on the first call, and every later call returns that same object.
     */
    public static PDialogue4Game getInstance() {
        if (instance == null) {
            instance = new PDialogue4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
