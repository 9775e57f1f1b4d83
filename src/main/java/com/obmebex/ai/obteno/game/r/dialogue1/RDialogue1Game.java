/*
 * Singleton game for dialogue 1 that binds its world and asset types to the shared dialogue game
 * and returns the r.dialogue1 asset key.
 */
package com.obmebex.ai.obteno.game.r.dialogue1;

import com.obmebex.ai.obteno.game.r.base.RDialogueGame;

public class RDialogue1Game extends RDialogueGame<RDialogue1World, RDialogue1Asset> {

    private static RDialogue1Game instance;

    /**
     * Builds the instance on the first call and reuses it afterward.
     */
    public static RDialogue1Game getInstance() {
        if (instance == null) {
            instance = new RDialogue1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
