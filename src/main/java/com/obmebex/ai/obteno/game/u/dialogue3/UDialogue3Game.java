/*
 * Lesson game reached through one shared instance, reporting AssetInfo.TYPE, "u.dialogue3", as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.u.dialogue3;

import com.obmebex.ai.obteno.game.u.base.UDialogueGame;

public class UDialogue3Game extends UDialogueGame<UDialogue3World, UDialogue3Asset> {

    private static UDialogue3Game instance;

    public static UDialogue3Game getInstance() {
        // Only the first call builds the object; every later call returns that same instance.
        if (instance == null) {
            instance = new UDialogue3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
