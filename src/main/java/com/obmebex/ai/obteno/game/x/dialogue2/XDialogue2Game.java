/*
 * Entry class for x.dialogue2 that binds XDialogueGame to this package's world and asset types and
 * reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.x.dialogue2;

import com.obmebex.ai.obteno.game.x.base.XDialogueGame;

public class XDialogue2Game extends XDialogueGame<XDialogue2World, XDialogue2Asset> {

    private static XDialogue2Game instance;

    public XDialogue2Game() {
    }

    /**
     * Creates the shared instance on the first call and returns that same object afterward.
     */
    public static XDialogue2Game getInstance() {
        if (instance == null) {
            instance = new XDialogue2Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
