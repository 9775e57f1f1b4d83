/*
 * Game entry point that ties ADialogueGame to this package's world and asset types and reports
 * "a.dialogue5" as its asset type.
 */
package com.obmebex.ai.obteno.game.a.dialogue5;

import com.obmebex.ai.obteno.game.a.base.ADialogueGame;

public class ADialogue5Game extends ADialogueGame<ADialogue5World, ADialogue5Asset> {

    private static ADialogue5Game instance;

    /**
     * Builds the object on the first call; every later call returns that same stored instance.
     */
    public static ADialogue5Game getInstance() {
        if (instance == null) {
            instance = new ADialogue5Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
