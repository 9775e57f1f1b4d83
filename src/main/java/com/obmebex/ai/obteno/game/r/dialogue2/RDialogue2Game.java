/*
 * Singleton game for dialogue 2 that binds its world and asset types to the shared dialogue game
 * and returns the r.dialogue2 asset key.
 */
package com.obmebex.ai.obteno.game.r.dialogue2;

import com.obmebex.ai.obteno.game.r.base.RDialogueGame;

public class RDialogue2Game extends RDialogueGame<RDialogue2World, RDialogue2Asset> {

    private static RDialogue2Game instance;

    /**
     * Builds the instance on the first call and reuses it afterward.
     */
    public static RDialogue2Game getInstance() {
        if (instance == null) {
            instance = new RDialogue2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
