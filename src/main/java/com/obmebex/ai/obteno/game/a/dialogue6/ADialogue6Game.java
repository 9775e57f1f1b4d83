/*
 * Game entry point that ties ADialogueGame to this package's world and asset types and reports
 * "a.dialogue6" as its asset type.
 */
package com.obmebex.ai.obteno.game.a.dialogue6;

import com.obmebex.ai.obteno.game.a.base.ADialogueGame;

public class ADialogue6Game extends ADialogueGame<ADialogue6World, ADialogue6Asset> {

    private static ADialogue6Game instance;

    /**
     * Builds the object on the first call; every later call returns that same stored instance.
     */
    public static ADialogue6Game getInstance() {
        if (instance == null) {
            instance = new ADialogue6Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
