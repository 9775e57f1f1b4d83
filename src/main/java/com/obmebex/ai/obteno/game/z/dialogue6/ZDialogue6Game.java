/*
 * Keeps one lazily created game for the sixth dialogue. getInstance builds it on the first call
 * and returns that same object afterwards, and getAssetType reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.z.dialogue6;

import com.obmebex.ai.obteno.game.z.base.ZDialogueGame;

public class ZDialogue6Game extends ZDialogueGame<ZDialogue6World, ZDialogue6Asset> {

    private static ZDialogue6Game instance;

    public static ZDialogue6Game getInstance() {
        if (instance == null) {
            instance = new ZDialogue6Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
