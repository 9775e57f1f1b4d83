/*
 * Keeps one shared dialogue2 game object, created on first request, and names AssetInfo.TYPE as
 * its asset type.
 */
package com.obmebex.ai.obteno.game.m.dialogue2;

import com.obmebex.ai.obteno.game.m.base.MDialogueGame;

public class MDialogue2Game extends MDialogueGame<MDialogue2World, MDialogue2Asset> {

    private static MDialogue2Game instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static MDialogue2Game getInstance() {
        if (instance == null) {
            instance = new MDialogue2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
