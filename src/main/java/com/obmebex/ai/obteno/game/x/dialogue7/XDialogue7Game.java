/*
 * Keeps one game object for this lesson, created on the first getInstance call, and reports
 * AssetInfo.TYPE, "x.dialogue7", as its name.
 */
package com.obmebex.ai.obteno.game.x.dialogue7;

import com.obmebex.ai.obteno.game.x.base.XDialogueGame;

public class XDialogue7Game extends XDialogueGame<XDialogue7World, XDialogue7Asset> {
    private static XDialogue7Game instance;

    public static XDialogue7Game getInstance() {
        if (instance == null) {
            instance = new XDialogue7Game();
        }
        return instance;
    }


    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
