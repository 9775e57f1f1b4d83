/*
 * Entry class for x.dialogue1 that binds XDialogueGame to this package's world and asset types and
 * reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.x.dialogue1;

import com.obmebex.ai.obteno.game.x.base.XDialogueGame;

public class XDialogue1Game extends XDialogueGame<XDialogue1World, XDialogue1Asset> {

    private static XDialogue1Game instance;

    public XDialogue1Game() {
    }

    /**
     * Creates the shared instance on the first call and returns that same object afterward.
     */
    public static XDialogue1Game getInstance() {
        if (instance == null) {
            instance = new XDialogue1Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
