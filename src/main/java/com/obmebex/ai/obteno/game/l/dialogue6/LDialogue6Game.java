/*
 * Binds this lesson's world and asset types to the dialogue game base, hands out one lazily
 * created instance, and reports AssetInfo.TYPE, initially "l.dialogue6", as its asset type.
 */
package com.obmebex.ai.obteno.game.l.dialogue6;

import com.obmebex.ai.obteno.game.l.base.LDialogueGame;

public class LDialogue6Game extends LDialogueGame<LDialogue6World, LDialogue6Asset> {

    private static LDialogue6Game instance;

    public static LDialogue6Game getInstance() {
        if (instance == null) {
            instance = new LDialogue6Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
