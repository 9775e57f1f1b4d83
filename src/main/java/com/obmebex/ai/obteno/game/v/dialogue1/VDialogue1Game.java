/*
 * Dialogue game for this lesson, reached through one shared instance, with its asset type key
 * taken from AssetInfo.
 */
package com.obmebex.ai.obteno.game.v.dialogue1;

import com.obmebex.ai.obteno.game.v.base.VDialogueGame;

/**
 * dialogue
 * 
 */
public class VDialogue1Game extends VDialogueGame<VDialogue1World, VDialogue1Asset> {
    
    private static VDialogue1Game instance;

    public static VDialogue1Game getInstance() {
        // Built on the first call, then the same object is returned.
        if (instance == null) {
            instance = new VDialogue1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
