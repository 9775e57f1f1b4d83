/*
 * Game entry for this scene that pairs SDialogue4World with SDialogue4Asset and reports this
 * package's asset type key.
 */
package com.obmebex.ai.obteno.game.s.dialogue4;

import com.obmebex.ai.obteno.game.s.base.SDialogueGame;

/**
 * Obteno 游戏
 */
public class SDialogue4Game extends SDialogueGame<SDialogue4World, SDialogue4Asset> {

    public static SDialogue4Game getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new SDialogue4Game();
        }
        return instance;

    }

    private static SDialogue4Game instance = null;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
