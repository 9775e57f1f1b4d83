/*
 * Keeps one shared game object, built on first request, and reports this package's AssetInfo.TYPE
 * as its asset type.
 */
package com.obmebex.ai.obteno.game.k.dialogue3;

import com.obmebex.ai.obteno.game.k.base.KDialogueGame;

public class KDialogue3Game extends KDialogueGame<KDialogue3World, KDialogue3Asset> {

    private static KDialogue3Game instance;

    public static KDialogue3Game getInstance() {
        // Construction happens only when no instance exists yet; afterwards the same object is
        // returned.
        if (instance == null) {
            instance = new KDialogue3Game();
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
