/*
 * Game entry for dialogue1, built on ZDialogueGame and keyed by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.z.dialogue1;

import com.obmebex.ai.obteno.game.z.base.ZDialogueGame;

public class ZDialogue1Game extends ZDialogueGame<ZDialogue1World, ZDialogue1Asset> {

    private static ZDialogue1Game instance;

    /**
     * Built on the first call; later calls return that same object.
     */
    public static ZDialogue1Game getInstance() {
        if (instance == null) {
            instance = new ZDialogue1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
