/*
 * Game for dialogue 2, kept as one lazily created shared instance whose asset type is this
 * package's AssetInfo.TYPE, "s.dialogue2".
 */
package com.obmebex.ai.obteno.game.s.dialogue2;

import com.obmebex.ai.obteno.game.s.base.SDialogueGame;

/**
 * 说话练习：How is the weather?
 */
public class SDialogue2Game extends SDialogueGame<SDialogue2World, SDialogue2Asset> {

    private static SDialogue2Game instance;

    /**
     * Creates the instance on the first call, and every later call returns that same object.
     */
    public static SDialogue2Game getInstance() {
        if (instance == null) {
            instance = new SDialogue2Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
