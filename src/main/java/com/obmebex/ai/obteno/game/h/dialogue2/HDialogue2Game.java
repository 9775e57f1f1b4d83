/*
 * Gives the dialogue2 chapter one lazily created shared instance, and ties it to its descriptor by
 * returning AssetInfo.TYPE, "h.dialogue2", as its asset type.
 */
package com.obmebex.ai.obteno.game.h.dialogue2;

import com.obmebex.ai.obteno.game.h.base.HDialogueGame;

public class HDialogue2Game extends HDialogueGame<HDialogue2World, HDialogue2Asset> {

    private static HDialogue2Game instance;

    public static HDialogue2Game getInstance() {
        if (instance == null) {
            instance = new HDialogue2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
