/*
 * Hands out one shared VDialogue7Game from getInstance, created on the first call and reused after
 * that, and reports AssetInfo.TYPE, "v.dialogue7", as its asset type.
 */
package com.obmebex.ai.obteno.game.v.dialogue7;

import com.obmebex.ai.obteno.game.v.base.VDialogueGame;

public class VDialogue7Game extends VDialogueGame<VDialogue7World, VDialogue7Asset> {

    private static VDialogue7Game instance;

    public static VDialogue7Game getInstance() {
        if(instance == null) {
            instance = new VDialogue7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
