/*
 * Binds LDialogue4World and LDialogue4Asset to LDialogueGame and holds one lazily created
 * instance.
 */
package com.obmebex.ai.obteno.game.l.dialogue4;

import com.obmebex.ai.obteno.game.l.base.LDialogueGame;

/**
 * 游戏入口
 * 
 */
public class LDialogue4Game extends LDialogueGame<LDialogue4World, LDialogue4Asset> {

    private static LDialogue4Game instance;

    /**
     * The first call creates the instance; every later call returns that same object.
     */
    public static LDialogue4Game getInstance() {
        if (instance == null) {
            instance = new LDialogue4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
