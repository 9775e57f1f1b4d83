/*
 * Game for the fourth dialogue lesson, built on the shared dialogue game with this package's world
 * and asset types.
 */
package com.obmebex.ai.obteno.game.d.dialogue4;

import com.obmebex.ai.obteno.game.d.base.DDialogueGame;

public class DDialogue4Game extends DDialogueGame<DDialogue4World, DDialogue4Asset> {
    private static DDialogue4Game instance;

    /**
     * Created on the first call; every later call returns that same object.
     */
    public static DDialogue4Game getInstance() {
        if (instance == null) {
            instance = new DDialogue4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
