/*
 * Single shared game object for the dialogue-4 lesson, bound to NDialogue4World and
 * NDialogue4Asset.
 */
package com.obmebex.ai.obteno.game.n.dialogue4;

import com.obmebex.ai.obteno.game.n.base.NDialogueGame;

public class NDialogue4Game extends NDialogueGame<NDialogue4World, NDialogue4Asset> {

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static NDialogue4Game getInstance() {
        if (instance == null) {
            instance = new NDialogue4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Resolves to "n.dialogue4" from this package's AssetInfo.
        return AssetInfo.TYPE;
    }

    private static NDialogue4Game instance;

}
