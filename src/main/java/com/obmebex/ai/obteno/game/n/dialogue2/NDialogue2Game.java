/*
 * Single shared game object for the dialogue-2 lesson, bound to NDialogue2World and
 * NDialogue2Asset.
 */
package com.obmebex.ai.obteno.game.n.dialogue2;

import com.obmebex.ai.obteno.game.n.base.NDialogueGame;

public class NDialogue2Game extends NDialogueGame<NDialogue2World, NDialogue2Asset> {

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static NDialogue2Game getInstance() {
        if (instance == null) {
            instance = new NDialogue2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Resolves to "n.dialogue2" from this package's AssetInfo.
        return AssetInfo.TYPE;
    }

    private static NDialogue2Game instance;

}
