/*
 * Single shared game object for the dialogue-3 lesson, bound to NDialogue3World and
 * NDialogue3Asset.
 */
package com.obmebex.ai.obteno.game.n.dialogue3;

import com.obmebex.ai.obteno.game.n.base.NDialogueGame;

public class NDialogue3Game extends NDialogueGame<NDialogue3World, NDialogue3Asset> {

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static NDialogue3Game getInstance() {
        if (instance == null) {
            instance = new NDialogue3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Resolves to "n.dialogue3" from this package's AssetInfo.
        return AssetInfo.TYPE;
    }

    private static NDialogue3Game instance;

}
