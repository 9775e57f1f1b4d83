/*
 * Keeps one lazily created game object for this lesson and returns the AssetInfo key as its asset
 * type.
 */
package com.obmebex.ai.obteno.game.v.dialogue5;

import com.obmebex.ai.obteno.game.v.base.VDialogueGame;

public class VDialogue5Game extends VDialogueGame<VDialogue5World, VDialogue5Asset> {

    public static VDialogue5Game getInstance() {
        // The instance is built only when none exists yet.
        if (instance == null) {
            instance = new VDialogue5Game();
        }

        return instance;
    }

    private static VDialogue5Game instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
