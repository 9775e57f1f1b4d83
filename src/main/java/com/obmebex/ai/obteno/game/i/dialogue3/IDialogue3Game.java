/*
 * Single game object for this dialogue, created on the first getInstance call and reused after
 * that; its game name is the AssetInfo.TYPE key.
 */
package com.obmebex.ai.obteno.game.i.dialogue3;

import com.obmebex.ai.obteno.game.i.base.IDialogueGame;

public class IDialogue3Game extends IDialogueGame<IDialogue3World, IDialogue3Asset> {

    private static IDialogue3Game instance;

    public static IDialogue3Game getInstance() {
        if (instance == null) {
            instance = new IDialogue3Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
