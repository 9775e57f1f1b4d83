/*
 * Specializes GDialogueGame with this dialogue's world and asset types and reports AssetInfo.TYPE,
 * "g.dialogue7", as its asset type.
 */
package com.obmebex.ai.obteno.game.g.dialogue7;

import com.obmebex.ai.obteno.game.g.base.GDialogueGame;

public class GDialogue7Game extends GDialogueGame<GDialogue7World, GDialogue7Asset> {

    private static GDialogue7Game instance;

    /**
     * Builds the instance on the first call; later calls return that same object.
     */
    public static GDialogue7Game getInstance() {
        if (instance == null) {
            instance = new GDialogue7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
