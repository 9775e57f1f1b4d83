/*
 * Keeps one lazily created ZDialogue7Game, returned by getInstance, whose asset type is this
 * package's AssetInfo.TYPE, "z.dialogue7".
 */
package com.obmebex.ai.obteno.game.z.dialogue7;

import com.obmebex.ai.obteno.game.z.base.ZDialogueGame;

public class ZDialogue7Game extends ZDialogueGame<ZDialogue7World, ZDialogue7Asset> {

    private static ZDialogue7Game instance;

    public static ZDialogue7Game getInstance() {
        if (instance == null) {
            instance = new ZDialogue7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
