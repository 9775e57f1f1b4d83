/*
 * Game class for dialogue 2. It binds CDialogueGame to this package's world and asset types and
 * reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.c.dialogue2;

import com.obmebex.ai.obteno.game.c.base.CDialogueGame;

public class CDialogue2Game extends CDialogueGame<CDialogue2World, CDialogue2Asset> {

    private static CDialogue2Game instance;

    /**
     * Creates the instance on the first call and hands back that same object afterwards.
     */
    public static CDialogue2Game getInstance() {
        if (instance == null) {
            instance = new CDialogue2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
