/*
 * Binds this lesson's world and asset types to the shared dialogue game and gives it the
 * "e.dialogue6" asset type.
 */
package com.obmebex.ai.obteno.game.e.dialogue6;

import com.obmebex.ai.obteno.game.e.base.EDialogueGame;

public class EDialogue6Game extends EDialogueGame<EDialogue6World, EDialogue6Asset> {

    private static EDialogue6Game instance;

    /**
     * Built on the first call, then returned unchanged by every later call.
     */
    public static EDialogue6Game getInstance() {
        if (instance == null) {
            instance = new EDialogue6Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
