/*
 * Gives the dialogue3 chapter one lazily created shared instance, and ties it to its descriptor by
 * returning AssetInfo.TYPE, "h.dialogue3", as its asset type.
 */
package com.obmebex.ai.obteno.game.h.dialogue3;

import com.obmebex.ai.obteno.game.h.base.HDialogueGame;

public class HDialogue3Game extends HDialogueGame<HDialogue3World, HDialogue3Asset> {

    private static HDialogue3Game instance;

    public static HDialogue3Game getInstance() {
        if (instance == null) {
            instance = new HDialogue3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
