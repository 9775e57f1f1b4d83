/*
 * Dialogue-3 game whose asset type is AssetInfo.TYPE, which ties it to this package's asset table.
 */
package com.obmebex.ai.obteno.game.r.dialogue3;

import com.obmebex.ai.obteno.game.r.base.RDialogueGame;

public class RDialogue3Game extends RDialogueGame<RDialogue3World, RDialogue3Asset> {

    private static RDialogue3Game instance = null;

    /**
     * Lazily built: the first call constructs the game, and each later call returns that same
     * object.
     */
    public static RDialogue3Game getInstance() {
        if (instance == null) {
            instance = new RDialogue3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
