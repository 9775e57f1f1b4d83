/*
 * Binds EDialogue3World and EDialogue3Asset to the shared dialogue game base, and reports
 * AssetInfo.TYPE as the asset type for this package.
 */
package com.obmebex.ai.obteno.game.e.dialogue3;

import com.obmebex.ai.obteno.game.e.base.EDialogueGame;

public class EDialogue3Game extends EDialogueGame<EDialogue3World, EDialogue3Asset> {

    private static EDialogue3Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static EDialogue3Game getInstance() {
        if (instance == null) {
            instance = new EDialogue3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
