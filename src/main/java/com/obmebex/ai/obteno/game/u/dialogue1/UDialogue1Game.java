/*
 * Binds the first dialogue's world and asset classes to the shared dialogue game. It keeps one
 * instance, created on first request, and reports "u.dialogue1" as its asset type.
 */
package com.obmebex.ai.obteno.game.u.dialogue1;

import com.obmebex.ai.obteno.game.u.base.UDialogueGame;

public class UDialogue1Game extends UDialogueGame<UDialogue1World, UDialogue1Asset> {

    private static UDialogue1Game instance;

    public static UDialogue1Game getInstance() {
        if (instance == null) {
            instance = new UDialogue1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
