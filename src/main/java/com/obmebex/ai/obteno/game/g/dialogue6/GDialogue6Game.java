/*
 * Specializes GDialogueGame with this dialogue's world and asset types and reports AssetInfo.TYPE,
 * "g.dialogue6", as its asset type.
 */
package com.obmebex.ai.obteno.game.g.dialogue6;

import com.obmebex.ai.obteno.game.g.base.GDialogueGame;

public class GDialogue6Game extends GDialogueGame<GDialogue6World, GDialogue6Asset> {

    private static GDialogue6Game instance;

    /**
     * Builds the instance on the first call; later calls return that same object.
     */
    public static GDialogue6Game getInstance() {
        if (instance == null) {
            instance = new GDialogue6Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
