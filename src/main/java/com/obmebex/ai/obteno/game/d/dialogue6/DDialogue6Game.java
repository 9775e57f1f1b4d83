/*
 * Gives dialogue 6 one shared game object: getInstance builds it on the first call and returns
 * that same object afterward, and getAssetType reports AssetInfo.TYPE, "d.dialogue6".
 */
package com.obmebex.ai.obteno.game.d.dialogue6;

import com.obmebex.ai.obteno.game.d.base.DDialogueGame;

public class DDialogue6Game extends DDialogueGame<DDialogue6World, DDialogue6Asset> {

    // Life cycle ==============================

    private static DDialogue6Game instance;

    public static DDialogue6Game getInstance() {
        if (instance == null) {
            instance = new DDialogue6Game();
        }
        return instance;
    }

    // Implementation ==============================

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
