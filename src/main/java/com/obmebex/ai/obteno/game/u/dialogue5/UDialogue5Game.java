/*
 * Lesson game reached through one shared instance, reporting AssetInfo.TYPE, "u.dialogue5", as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.u.dialogue5;

import com.obmebex.ai.obteno.game.u.base.UDialogueGame;

public class UDialogue5Game extends UDialogueGame<UDialogue5World, UDialogue5Asset> {

    private static UDialogue5Game instance;

    public static UDialogue5Game getInstance() {
        // Only the first call builds the object; every later call returns that same instance.
        if (instance == null) {
            instance = new UDialogue5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
