/*
 * Binds LDialogue2World and LDialogue2Asset to LDialogueGame and holds one lazily created
 * instance.
 */
package com.obmebex.ai.obteno.game.l.dialogue2;

import com.obmebex.ai.obteno.game.l.base.LDialogueGame;

/**
 * 游戏入口
 * 
 */
public class LDialogue2Game extends LDialogueGame<LDialogue2World, LDialogue2Asset> {

    private static LDialogue2Game instance;

    /**
     * The first call creates the instance; every later call returns that same object.
     */
    public static LDialogue2Game getInstance() {
        if (instance == null) {
            instance = new LDialogue2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
