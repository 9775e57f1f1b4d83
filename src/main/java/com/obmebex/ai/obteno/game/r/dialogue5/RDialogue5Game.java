/*
 * Ties this lesson's world and asset classes to RDialogueGame and reports AssetInfo.TYPE as the
 * asset type.
 */
package com.obmebex.ai.obteno.game.r.dialogue5;

import com.obmebex.ai.obteno.game.r.base.RDialogueGame;

public class RDialogue5Game extends RDialogueGame<RDialogue5World, RDialogue5Asset> {

    private static RDialogue5Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static RDialogue5Game getInstance() {
        if (instance == null) {
            instance = new RDialogue5Game();
        }
        return instance;
    }


    public RDialogue5Game() {
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
