/*
 * Keeps one shared game object, created on first request, and reports AssetInfo.TYPE as its asset
 * type.
 */
package com.obmebex.ai.obteno.game.k.dialogue2;

import com.obmebex.ai.obteno.game.k.base.KDialogueGame;

public class KDialogue2Game extends KDialogueGame<KDialogue2World, KDialogue2Asset> {

    private static KDialogue2Game instance;

    public static KDialogue2Game getInstance() {
        // The first call constructs the game; every later call returns that same object.
        if (instance == null) {
            instance = new KDialogue2Game();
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
