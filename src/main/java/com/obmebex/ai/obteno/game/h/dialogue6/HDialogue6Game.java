/*
 * Game entry point for this dialogue, typed with its world and asset classes, reached through one
 * lazily created static instance, and reporting AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.h.dialogue6;

import com.obmebex.ai.obteno.game.h.base.HDialogueGame;

/**
 * dialogue
 * 
 */
public class HDialogue6Game extends HDialogueGame<HDialogue6World, HDialogue6Asset> {

    private static HDialogue6Game instance;

    /**
     * 获取单例
     */
    public static HDialogue6Game getInstance() {
        if (instance == null) {
            instance = new HDialogue6Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
