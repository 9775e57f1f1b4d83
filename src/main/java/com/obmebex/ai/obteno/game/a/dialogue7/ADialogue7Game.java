/*
 * Game entry point that ties ADialogueGame to this package's world and asset types and reports
 * "a.dialogue7" as its asset type.
 */
package com.obmebex.ai.obteno.game.a.dialogue7;

import com.obmebex.ai.obteno.game.a.base.ADialogueGame;

public class ADialogue7Game extends ADialogueGame<ADialogue7World, ADialogue7Asset> {

    private static ADialogue7Game instance;

    /**
     * Builds the object on the first call; every later call returns that same stored instance.
     */
    public static ADialogue7Game getInstance() {
        if (instance == null) {
            instance = new ADialogue7Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
