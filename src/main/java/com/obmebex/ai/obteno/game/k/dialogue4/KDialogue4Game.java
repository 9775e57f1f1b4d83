/*
 * Keeps one shared game object, made on first request, and reports this package's AssetInfo.TYPE
 * as its asset type.
 */
package com.obmebex.ai.obteno.game.k.dialogue4;

import com.obmebex.ai.obteno.game.k.base.KDialogueGame;

public class KDialogue4Game extends KDialogueGame<KDialogue4World, KDialogue4Asset> {

    private static KDialogue4Game instance;

    public static KDialogue4Game getInstance() {
        // The object is constructed only on the first call; every later call gets it back
        // unchanged.
        if (instance == null) {
            instance = new KDialogue4Game();
        }
        return instance;
    }

    /**
     * 默认使用指定R文件
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
