/*
 * Binds GDialogue3World and GDialogue3Asset into the shared dialogue game base. getInstance builds
 * one instance on the first call and reuses it afterwards, and getAssetType returns
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.g.dialogue3;

import com.obmebex.ai.obteno.game.g.base.GDialogueGame;

/**
 * 游戏
 */
public class GDialogue3Game extends GDialogueGame<GDialogue3World, GDialogue3Asset> {

    private static GDialogue3Game instance;

    public static GDialogue3Game getInstance() {
        if (instance == null) {
            instance = new GDialogue3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
