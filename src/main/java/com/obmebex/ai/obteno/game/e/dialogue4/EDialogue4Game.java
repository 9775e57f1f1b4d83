/*
 * Binds EDialogue4World and EDialogue4Asset to the shared dialogue game base, and reports
 * AssetInfo.TYPE as the asset type for this package.
 */
package com.obmebex.ai.obteno.game.e.dialogue4;

import com.obmebex.ai.obteno.game.e.base.EDialogueGame;

public class EDialogue4Game extends EDialogueGame<EDialogue4World, EDialogue4Asset> {

    private static EDialogue4Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static EDialogue4Game getInstance() {
        if (instance == null) {
            instance = new EDialogue4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
