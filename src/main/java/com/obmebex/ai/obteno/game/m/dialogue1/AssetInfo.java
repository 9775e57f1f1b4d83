package com.obmebex.ai.obteno.game.m.dialogue1;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏素材信息
 * 
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Type key returned by MDialogue1Game.getAssetType(); the data array holds no entries.
     */
    public static String TYPE = "m.dialogue1";

    public AssetInfo() {
        data = new JadeAssetInfo[]{};
    }

}
