/*
 * Game for dialogue 1, kept as one lazily created shared instance whose asset type is this
 * package's AssetInfo.TYPE, "s.dialogue1".
 */
package com.obmebex.ai.obteno.game.s.dialogue1;

import com.obmebex.ai.obteno.game.s.base.SDialogueGame;

public class SDialogue1Game extends SDialogueGame<SDialogue1World, SDialogue1Asset> {

    private static SDialogue1Game instance;

    /**
     * Creates the instance on the first call, and later calls return the same object.
     */
    public static SDialogue1Game getInstance() {
        if (instance == null) {
            instance = new SDialogue1Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
