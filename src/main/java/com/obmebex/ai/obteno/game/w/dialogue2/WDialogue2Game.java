/*
 * Supplies the dialogue2 game as a lazily created singleton and reports AssetInfo.TYPE,
 * "w.dialogue2", as its name; all other behaviour comes from WDialogueGame.
 */
package com.obmebex.ai.obteno.game.w.dialogue2;

import com.obmebex.ai.obteno.game.w.base.WDialogueGame;

public class WDialogue2Game extends WDialogueGame<WDialogue2World, WDialogue2Asset> {

    private static WDialogue2Game instance = null;

    public static WDialogue2Game getInstance() {
        if (instance == null) {
            instance = new WDialogue2Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
