/*
 * Keeps one lazily created game for the fourth dialogue. getInstance builds it on the first call
 * and returns that same object afterwards, and getAssetType reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.z.dialogue4;

import com.obmebex.ai.obteno.game.z.base.ZDialogueGame;

public class ZDialogue4Game extends ZDialogueGame<ZDialogue4World, ZDialogue4Asset> {

    private static ZDialogue4Game instance;

    public static ZDialogue4Game getInstance() {
        if (instance == null) {
            instance = new ZDialogue4Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
