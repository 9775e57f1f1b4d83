/*
 * Gives dialogue 5 one shared game object: getInstance builds it on the first call and returns
 * that same object afterward, and getAssetType reports AssetInfo.TYPE, "d.dialogue5".
 */
package com.obmebex.ai.obteno.game.d.dialogue5;

import com.obmebex.ai.obteno.game.d.base.DDialogueGame;

public class DDialogue5Game extends DDialogueGame<DDialogue5World, DDialogue5Asset> {

    // Life cycle ==============================

    private static DDialogue5Game instance;

    public static DDialogue5Game getInstance() {
        if (instance == null) {
            instance = new DDialogue5Game();
        }
        return instance;
    }

    // Implementation ==============================

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
