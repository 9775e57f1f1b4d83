/*
 * Ties this lesson's world and asset classes to RDialogueGame and reports AssetInfo.TYPE as the
 * asset type.
 */
package com.obmebex.ai.obteno.game.r.dialogue7;

import com.obmebex.ai.obteno.game.r.base.RDialogueGame;

public class RDialogue7Game extends RDialogueGame<RDialogue7World, RDialogue7Asset> {

    private static RDialogue7Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static RDialogue7Game getInstance() {
        if (instance == null) {
            instance = new RDialogue7Game();
        }
        return instance;
    }


    public RDialogue7Game() {
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
