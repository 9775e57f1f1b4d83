/*
 * Holds one lazily built game for this dialogue, whose asset type is this package's
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.u.dialogue7;

import com.obmebex.ai.obteno.game.u.base.UDialogueGame;

public class UDialogue7Game extends UDialogueGame<UDialogue7World, UDialogue7Asset> {
    private static UDialogue7Game instance;

    public static UDialogue7Game getInstance() {
        // Built on the first call only; later calls return that object.
        if (instance == null) {
            instance = new UDialogue7Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
