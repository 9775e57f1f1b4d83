/*
 * Binds GDialogue2World and GDialogue2Asset into the shared dialogue game base. getInstance builds
 * one instance on the first call and reuses it afterwards, and getAssetType returns
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.g.dialogue2;

import com.obmebex.ai.obteno.game.g.base.GDialogueGame;

/**
 * 游戏
 */
public class GDialogue2Game extends GDialogueGame<GDialogue2World, GDialogue2Asset> {

    private static GDialogue2Game instance;

    public static GDialogue2Game getInstance() {
        if (instance == null) {
            instance = new GDialogue2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
