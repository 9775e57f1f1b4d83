/*
 * Game entry for this dialogue, typed to its world and asset classes, reporting AssetInfo's type
 * key.
 */
package com.obmebex.ai.obteno.game.k.dialogue5;

import com.obmebex.ai.obteno.game.k.base.KDialogueGame;

public class KDialogue5Game extends KDialogueGame<KDialogue5World, KDialogue5Asset> {

    private static KDialogue5Game instance;

    public static KDialogue5Game getInstance() {
        // Created on first call; later calls reuse it.
        if (instance == null) {
            instance = new KDialogue5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
