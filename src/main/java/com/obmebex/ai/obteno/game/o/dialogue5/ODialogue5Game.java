/*
 * Game class for this dialogue, tying ODialogue5World and ODialogue5Asset into ODialogueGame and
 * reporting AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.o.dialogue5;

import com.obmebex.ai.obteno.game.o.base.ODialogueGame;

public class ODialogue5Game extends ODialogueGame<ODialogue5World, ODialogue5Asset> {

    private static ODialogue5Game instance;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static ODialogue5Game getInstance() {
        if (instance == null) {
            instance = new ODialogue5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
