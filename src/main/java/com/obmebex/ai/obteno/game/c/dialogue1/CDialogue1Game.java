/*
 * Game class for dialogue 1. It binds CDialogueGame to this package's world and asset types and
 * reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.c.dialogue1;

import com.obmebex.ai.obteno.game.c.base.CDialogueGame;

public class CDialogue1Game extends CDialogueGame<CDialogue1World, CDialogue1Asset> {

    private static CDialogue1Game instance;

    /**
     * Creates the instance on the first call and hands back that same object afterwards.
     */
    public static CDialogue1Game getInstance() {
        if (instance == null) {
            instance = new CDialogue1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
