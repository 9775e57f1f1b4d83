/*
 * Lesson game reached through one shared instance, reporting AssetInfo.TYPE, "u.dialogue4", as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.u.dialogue4;

import com.obmebex.ai.obteno.game.u.base.UDialogueGame;

public class UDialogue4Game extends UDialogueGame<UDialogue4World, UDialogue4Asset> {

    private static UDialogue4Game instance;

    public static UDialogue4Game getInstance() {
        // Only the first call builds the object; every later call returns that same instance.
        if (instance == null) {
            instance = new UDialogue4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
