/*
 * Keeps one game object for this lesson, created on the first getInstance call, and reports
 * AssetInfo.TYPE, "x.dialogue6", as its name.
 */
package com.obmebex.ai.obteno.game.x.dialogue6;

import com.obmebex.ai.obteno.game.x.base.XDialogueGame;

public class XDialogue6Game extends XDialogueGame<XDialogue6World, XDialogue6Asset> {
    private static XDialogue6Game instance;

    public static XDialogue6Game getInstance() {
        if (instance == null) {
            instance = new XDialogue6Game();
        }
        return instance;
    }


    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
