/*
 * Binds this lesson's world and asset types to the dialogue game base, hands out one lazily
 * created instance, and reports AssetInfo.TYPE, initially "l.dialogue7", as its asset type.
 */
package com.obmebex.ai.obteno.game.l.dialogue7;

import com.obmebex.ai.obteno.game.l.base.LDialogueGame;

public class LDialogue7Game extends LDialogueGame<LDialogue7World, LDialogue7Asset> {

    private static LDialogue7Game instance;

    public static LDialogue7Game getInstance() {
        if (instance == null) {
            instance = new LDialogue7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
