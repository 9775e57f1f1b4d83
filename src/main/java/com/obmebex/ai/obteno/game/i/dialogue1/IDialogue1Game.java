/*
 * Game entry for this dialogue, reached through a lazily created single instance whose name is
 * this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.dialogue1;

import com.obmebex.ai.obteno.game.i.base.IDialogueGame;

public class IDialogue1Game extends IDialogueGame<IDialogue1World, IDialogue1Asset> {
    private static IDialogue1Game instance = null;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static IDialogue1Game getInstance() {
        if (instance == null) {
            instance = new IDialogue1Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
