/*
 * Binds this lesson's world and asset types to the dialogue game base, hands out one lazily
 * created instance, and reports AssetInfo.TYPE, initially "l.dialogue5", as its asset type.
 */
package com.obmebex.ai.obteno.game.l.dialogue5;

import com.obmebex.ai.obteno.game.l.base.LDialogueGame;

public class LDialogue5Game extends LDialogueGame<LDialogue5World, LDialogue5Asset> {

    private static LDialogue5Game instance;

    public static LDialogue5Game getInstance() {
        if (instance == null) {
            instance = new LDialogue5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
