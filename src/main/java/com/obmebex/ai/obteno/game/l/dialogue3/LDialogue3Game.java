/*
 * Binds LDialogue3World and LDialogue3Asset to LDialogueGame and holds one lazily created
 * instance.
 */
package com.obmebex.ai.obteno.game.l.dialogue3;

import com.obmebex.ai.obteno.game.l.base.LDialogueGame;

/**
 * 游戏入口
 * 
 */
public class LDialogue3Game extends LDialogueGame<LDialogue3World, LDialogue3Asset> {

    private static LDialogue3Game instance;

    /**
     * The first call creates the instance; every later call returns that same object.
     */
    public static LDialogue3Game getInstance() {
        if (instance == null) {
            instance = new LDialogue3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
