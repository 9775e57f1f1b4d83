/*
 * Single game object for dialogue2 built on EDialogueGame, which binds its world and asset types
 * and reports AssetInfo.TYPE as the asset type.
 */
package com.obmebex.ai.obteno.game.e.dialogue2;

import com.obmebex.ai.obteno.game.e.base.EDialogueGame;

public class EDialogue2Game extends EDialogueGame<EDialogue2World, EDialogue2Asset> {

    private static EDialogue2Game instance = null;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static EDialogue2Game getInstance() {
        if (instance == null) {
            instance = new EDialogue2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
