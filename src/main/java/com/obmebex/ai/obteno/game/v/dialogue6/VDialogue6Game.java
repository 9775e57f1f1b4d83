/*
 * Hands out one shared VDialogue6Game from getInstance, created on the first call and reused after
 * that, and reports AssetInfo.TYPE, "v.dialogue6", as its asset type.
 */
package com.obmebex.ai.obteno.game.v.dialogue6;

import com.obmebex.ai.obteno.game.v.base.VDialogueGame;

public class VDialogue6Game extends VDialogueGame<VDialogue6World, VDialogue6Asset> {

    private static VDialogue6Game instance;

    public static VDialogue6Game getInstance() {
        if(instance == null) {
            instance = new VDialogue6Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
