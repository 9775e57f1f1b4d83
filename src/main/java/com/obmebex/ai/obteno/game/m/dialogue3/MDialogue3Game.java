/*
 * Keeps one shared dialogue3 game object, created on first request, and names AssetInfo.TYPE as
 * its asset type.
 */
package com.obmebex.ai.obteno.game.m.dialogue3;

import com.obmebex.ai.obteno.game.m.base.MDialogueGame;

public class MDialogue3Game extends MDialogueGame<MDialogue3World, MDialogue3Asset> {

    private static MDialogue3Game instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static MDialogue3Game getInstance() {
        if (instance == null) {
            instance = new MDialogue3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
