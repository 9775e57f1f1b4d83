/*
 * Binds the base dialogue game to this package's world and asset types, and reports AssetInfo.TYPE
 * as its asset type key.
 */
package com.obmebex.ai.obteno.game.p.dialogue3;

import com.obmebex.ai.obteno.game.p.base.PDialogueGame;

public class PDialogue3Game extends PDialogueGame<PDialogue3World, PDialogue3Asset> {

    private static PDialogue3Game instance;

    /**
     * The object is created on the first call, and every later call returns that same object.
     */
    public static PDialogue3Game getInstance() {
        if (instance == null) {
            instance = new PDialogue3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
