/*
 * Game entry point for this dialogue, typed with its world and asset classes, reached through one
 * lazily created static instance, and reporting AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.h.dialogue7;

import com.obmebex.ai.obteno.game.h.base.HDialogueGame;

/**
 * dialogue7
 * 
 */
public class HDialogue7Game extends HDialogueGame<HDialogue7World, HDialogue7Asset> {

    private static HDialogue7Game instance;

    /**
     * 获取单例
     */
    public static HDialogue7Game getInstance() {
        if (instance == null) {
            instance = new HDialogue7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
