/*
 * Supplies the dialogue3 game as a lazily created singleton and reports AssetInfo.TYPE,
 * "w.dialogue3", as its name; all other behaviour comes from WDialogueGame.
 */
package com.obmebex.ai.obteno.game.w.dialogue3;

import com.obmebex.ai.obteno.game.w.base.WDialogueGame;

public class WDialogue3Game extends WDialogueGame<WDialogue3World, WDialogue3Asset> {

    private static WDialogue3Game instance = null;

    public static WDialogue3Game getInstance() {
        if (instance == null) {
            instance = new WDialogue3Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
