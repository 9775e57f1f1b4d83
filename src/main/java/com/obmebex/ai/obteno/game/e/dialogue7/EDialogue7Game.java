/*
 * Binds this lesson's world and asset types to the shared dialogue game and gives it the
 * "e.dialogue7" asset type.
 */
package com.obmebex.ai.obteno.game.e.dialogue7;

import com.obmebex.ai.obteno.game.e.base.EDialogueGame;

public class EDialogue7Game extends EDialogueGame<EDialogue7World, EDialogue7Asset> {

    private static EDialogue7Game instance;

    /**
     * Built on the first call, then returned unchanged by every later call.
     */
    public static EDialogue7Game getInstance() {
        if (instance == null) {
            instance = new EDialogue7Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
