/*
 * Single game object for dialogue1 built on EDialogueGame, which binds its world and asset types
 * and reports AssetInfo.TYPE as the asset type.
 */
package com.obmebex.ai.obteno.game.e.dialogue1;

import com.obmebex.ai.obteno.game.e.base.EDialogueGame;

public class EDialogue1Game extends EDialogueGame<EDialogue1World, EDialogue1Asset> {

    private static EDialogue1Game instance = null;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static EDialogue1Game getInstance() {
        if (instance == null) {
            instance = new EDialogue1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
