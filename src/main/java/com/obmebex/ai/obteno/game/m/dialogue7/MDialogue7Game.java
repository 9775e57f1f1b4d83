/*
 * Keeps one lazily created MDialogue7Game, built on the first getInstance call and reused after
 * that, and names it by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.m.dialogue7;

import com.obmebex.ai.obteno.game.m.base.MDialogueGame;

public class MDialogue7Game extends MDialogueGame<MDialogue7World, MDialogue7Asset> {
    private static MDialogue7Game instance;

    public static MDialogue7Game getInstance() {
        if (instance == null) {
            instance = new MDialogue7Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
