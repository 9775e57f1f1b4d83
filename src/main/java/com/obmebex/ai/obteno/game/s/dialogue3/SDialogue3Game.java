/*
 * Game entry for this scene that pairs SDialogue3World with SDialogue3Asset and reports this
 * package's asset type key.
 */
package com.obmebex.ai.obteno.game.s.dialogue3;

import com.obmebex.ai.obteno.game.s.base.SDialogueGame;

/**
 * Obteno 游戏
 */
public class SDialogue3Game extends SDialogueGame<SDialogue3World, SDialogue3Asset> {

    public static SDialogue3Game getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new SDialogue3Game();
        }
        return instance;

    }

    private static SDialogue3Game instance = null;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
