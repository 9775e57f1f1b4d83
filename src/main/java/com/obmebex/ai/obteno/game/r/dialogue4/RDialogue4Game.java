/*
 * Dialogue-4 game whose asset type is AssetInfo.TYPE from this package, which links it to that
 * asset table.
 */
package com.obmebex.ai.obteno.game.r.dialogue4;

import com.obmebex.ai.obteno.game.r.base.RDialogueGame;

public class RDialogue4Game extends RDialogueGame<RDialogue4World, RDialogue4Asset> {

    private static RDialogue4Game instance = null;

    /**
     * The first call creates the game, and every later call returns the same stored instance.
     */
    public static RDialogue4Game getInstance() {
        if (instance == null) {
            instance = new RDialogue4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
