/*
 * Ties this lesson's world and asset classes to RDialogueGame and reports AssetInfo.TYPE as the
 * asset type.
 */
package com.obmebex.ai.obteno.game.r.dialogue6;

import com.obmebex.ai.obteno.game.r.base.RDialogueGame;

public class RDialogue6Game extends RDialogueGame<RDialogue6World, RDialogue6Asset> {

    private static RDialogue6Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static RDialogue6Game getInstance() {
        if (instance == null) {
            instance = new RDialogue6Game();
        }
        return instance;
    }


    public RDialogue6Game() {
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
