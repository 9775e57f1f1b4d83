/*
 * Keeps one lazily created game for the fifth dialogue. getInstance builds it on the first call
 * and returns that same object afterwards, and getAssetType reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.z.dialogue5;

import com.obmebex.ai.obteno.game.z.base.ZDialogueGame;

public class ZDialogue5Game extends ZDialogueGame<ZDialogue5World, ZDialogue5Asset> {

    private static ZDialogue5Game instance;

    public static ZDialogue5Game getInstance() {
        if (instance == null) {
            instance = new ZDialogue5Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
