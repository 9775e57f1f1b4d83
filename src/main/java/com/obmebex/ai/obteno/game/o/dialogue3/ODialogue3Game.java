/*
 * Game class for this dialogue, tying ODialogue3World and ODialogue3Asset into ODialogueGame and
 * reporting AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.o.dialogue3;

import com.obmebex.ai.obteno.game.o.base.ODialogueGame;

public class ODialogue3Game extends ODialogueGame<ODialogue3World, ODialogue3Asset> {

    private static ODialogue3Game instance;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static ODialogue3Game getInstance() {
        if (instance == null) {
            instance = new ODialogue3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
