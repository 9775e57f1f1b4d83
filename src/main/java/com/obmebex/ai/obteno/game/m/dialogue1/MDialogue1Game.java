/*
 * Dialogue game class. It ties MDialogue1World and MDialogue1Asset to MDialogueGame and reports
 * this package's asset key.
 */
package com.obmebex.ai.obteno.game.m.dialogue1;

import com.obmebex.ai.obteno.game.m.base.MDialogueGame;

public class MDialogue1Game extends MDialogueGame<MDialogue1World, MDialogue1Asset> {

    private static MDialogue1Game instance;

    /**
     * Builds the instance on the first call and returns the same object on every later call.
     */
    public static MDialogue1Game getInstance() {
        if (instance == null) {
            instance = new MDialogue1Game();
        }

        return instance;
    }

    /**
     * The key comes from this package's AssetInfo.TYPE.
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
