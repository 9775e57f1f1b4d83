/*
 * Binds the second dialogue's world and asset classes to the shared dialogue game. It keeps one
 * instance, created on first request, and reports "u.dialogue2" as its asset type.
 */
package com.obmebex.ai.obteno.game.u.dialogue2;

import com.obmebex.ai.obteno.game.u.base.UDialogueGame;

public class UDialogue2Game extends UDialogueGame<UDialogue2World, UDialogue2Asset> {

    private static UDialogue2Game instance;

    public static UDialogue2Game getInstance() {
        if (instance == null) {
            instance = new UDialogue2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
