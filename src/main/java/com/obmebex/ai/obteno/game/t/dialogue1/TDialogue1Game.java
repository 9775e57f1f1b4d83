/*
 * Supplies one shared dialogue1 game object, created on the first request. It reports t.dialogue1
 * as its asset type through this package's AssetInfo.
 */
package com.obmebex.ai.obteno.game.t.dialogue1;

import com.obmebex.ai.obteno.game.t.base.TDialogueGame;

public class TDialogue1Game extends TDialogueGame<TDialogue1World, TDialogue1Asset> {

    public static TDialogue1Game getInstance() {
        // The first call builds the instance; every later call returns that same object.
        if (instance == null) {
            instance = new TDialogue1Game();
        }

        return instance;
    }

    private static TDialogue1Game instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
