/*
 * Game entry for this dialogue, typed to its world and asset classes, reporting AssetInfo's type
 * key.
 */
package com.obmebex.ai.obteno.game.k.dialogue6;

import com.obmebex.ai.obteno.game.k.base.KDialogueGame;

public class KDialogue6Game extends KDialogueGame<KDialogue6World, KDialogue6Asset> {

    private static KDialogue6Game instance;

    public static KDialogue6Game getInstance() {
        // Created on first call; later calls reuse it.
        if (instance == null) {
            instance = new KDialogue6Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
