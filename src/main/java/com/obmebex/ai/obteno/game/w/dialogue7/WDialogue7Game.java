/*
 * Entry point for dialogue7 that binds its world and asset types to the shared dialogue game.
 */
package com.obmebex.ai.obteno.game.w.dialogue7;

import com.obmebex.ai.obteno.game.w.base.WDialogueGame;

/**
 * 入口，负责定义场景，加载资源
 */
public class WDialogue7Game extends WDialogueGame<WDialogue7World, WDialogue7Asset> {

    private static WDialogue7Game instance;

    /**
     * Creates the instance on the first call and then returns that same object on every later
     * call.
     */
    public static WDialogue7Game getInstance() {
        if (instance == null) {
            instance = new WDialogue7Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // The name comes from AssetInfo.TYPE, so it reads "w.dialogue7".
        return AssetInfo.TYPE;
    }
}
