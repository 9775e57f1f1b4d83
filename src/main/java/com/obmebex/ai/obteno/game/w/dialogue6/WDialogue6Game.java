/*
 * Entry point for dialogue6 that binds its world and asset types to the shared dialogue game.
 */
package com.obmebex.ai.obteno.game.w.dialogue6;

import com.obmebex.ai.obteno.game.w.base.WDialogueGame;

/**
 * 入口，负责定义场景，加载资源
 */
public class WDialogue6Game extends WDialogueGame<WDialogue6World, WDialogue6Asset> {

    private static WDialogue6Game instance;

    /**
     * Creates the instance on the first call and then returns that same object on every later
     * call.
     */
    public static WDialogue6Game getInstance() {
        if (instance == null) {
            instance = new WDialogue6Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // The name comes from AssetInfo.TYPE, so it reads "w.dialogue6".
        return AssetInfo.TYPE;
    }
}
