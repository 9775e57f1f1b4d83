/*
 * Game entry point that binds this dialogue world and asset types and reports this package's asset
 * type key.
 */
package com.obmebex.ai.obteno.game.t.dialogue7;

import com.obmebex.ai.obteno.game.t.base.TDialogueGame;

/**
 * 游戏入口
 */
public class TDialogue7Game extends TDialogueGame<TDialogue7World, TDialogue7Asset> {

    private static TDialogue7Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static TDialogue7Game getInstance() {
        if (instance == null) {
            instance = new TDialogue7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
