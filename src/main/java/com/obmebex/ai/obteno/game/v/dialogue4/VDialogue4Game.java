/*
 * Supplies one shared game object for this lesson and reports its asset type key from AssetInfo.
 */
package com.obmebex.ai.obteno.game.v.dialogue4;

import com.obmebex.ai.obteno.game.v.base.VDialogueGame;

public class VDialogue4Game extends VDialogueGame<VDialogue4World, VDialogue4Asset> {

	// Returns an instance of the VDialogue4Game
    public static VDialogue4Game getInstance() {
        // The first call builds the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new VDialogue4Game();
        }

        return instance;
    }

    /** 单例 */
    private static VDialogue4Game instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
