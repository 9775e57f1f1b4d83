/*
 * Game entry for the dialogue1 scene, binding its world and asset types to the dialogue base and
 * reporting the h.dialogue1 asset key.
 */
package com.obmebex.ai.obteno.game.h.dialogue1;

import com.obmebex.ai.obteno.game.h.base.HDialogueGame;

public class HDialogue1Game extends HDialogueGame<HDialogue1World, HDialogue1Asset> {

    private static HDialogue1Game instance;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards.
     */
    public static HDialogue1Game getInstance() {
        if (instance == null) {
            instance = new HDialogue1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
