/*
 * Binds EDialogue5World and EDialogue5Asset to the shared dialogue game base, and reports
 * AssetInfo.TYPE as the asset type for this package.
 */
package com.obmebex.ai.obteno.game.e.dialogue5;

import com.obmebex.ai.obteno.game.e.base.EDialogueGame;

public class EDialogue5Game extends EDialogueGame<EDialogue5World, EDialogue5Asset> {

    private static EDialogue5Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static EDialogue5Game getInstance() {
        if (instance == null) {
            instance = new EDialogue5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
