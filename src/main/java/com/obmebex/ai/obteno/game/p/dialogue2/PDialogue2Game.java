/*
 * Binds the base dialogue game to this package's world and asset types, and reports AssetInfo.TYPE
 * as its asset type key.
 */
package com.obmebex.ai.obteno.game.p.dialogue2;

import com.obmebex.ai.obteno.game.p.base.PDialogueGame;

public class PDialogue2Game extends PDialogueGame<PDialogue2World, PDialogue2Asset> {

    private static PDialogue2Game instance;

    /**
     * The object is created on the first call, and every later call returns that same object.
     */
    public static PDialogue2Game getInstance() {
        if (instance == null) {
            instance = new PDialogue2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
