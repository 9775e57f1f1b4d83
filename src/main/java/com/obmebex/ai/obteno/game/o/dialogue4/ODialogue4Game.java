/*
 * Game class for this dialogue, tying ODialogue4World and ODialogue4Asset into ODialogueGame and
 * reporting AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.o.dialogue4;

import com.obmebex.ai.obteno.game.o.base.ODialogueGame;

public class ODialogue4Game extends ODialogueGame<ODialogue4World, ODialogue4Asset> {

    private static ODialogue4Game instance;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static ODialogue4Game getInstance() {
        if (instance == null) {
            instance = new ODialogue4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
