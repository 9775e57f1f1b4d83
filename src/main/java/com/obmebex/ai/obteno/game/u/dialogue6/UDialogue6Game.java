/*
 * Holds one lazily built game for this dialogue, whose asset type is this package's
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.u.dialogue6;

import com.obmebex.ai.obteno.game.u.base.UDialogueGame;

public class UDialogue6Game extends UDialogueGame<UDialogue6World, UDialogue6Asset> {
    private static UDialogue6Game instance;

    public static UDialogue6Game getInstance() {
        // Built on the first call only; later calls return that object.
        if (instance == null) {
            instance = new UDialogue6Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
