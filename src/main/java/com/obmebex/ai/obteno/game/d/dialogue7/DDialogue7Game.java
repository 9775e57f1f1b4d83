/*
 * Gives dialogue 7 one shared game object: getInstance builds it on the first call and returns
 * that same object afterward, and getAssetType reports AssetInfo.TYPE, "d.dialogue7".
 */
package com.obmebex.ai.obteno.game.d.dialogue7;

import com.obmebex.ai.obteno.game.d.base.DDialogueGame;

public class DDialogue7Game extends DDialogueGame<DDialogue7World, DDialogue7Asset> {

    // Life cycle ==============================

    private static DDialogue7Game instance;

    public static DDialogue7Game getInstance() {
        if (instance == null) {
            instance = new DDialogue7Game();
        }
        return instance;
    }

    // Implementation ==============================

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
