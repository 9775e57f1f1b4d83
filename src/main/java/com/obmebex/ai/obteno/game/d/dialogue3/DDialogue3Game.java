/*
 * Game for the third dialogue lesson, built on the shared dialogue game with this package's world
 * and asset types.
 */
package com.obmebex.ai.obteno.game.d.dialogue3;

import com.obmebex.ai.obteno.game.d.base.DDialogueGame;

public class DDialogue3Game extends DDialogueGame<DDialogue3World, DDialogue3Asset> {
    private static DDialogue3Game instance;

    /**
     * Created on the first call; every later call returns that same object.
     */
    public static DDialogue3Game getInstance() {
        if (instance == null) {
            instance = new DDialogue3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
