package com.obmebex.ai.obteno.game.c.dialogue2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * CDialogue2Game.getAssetType returns this string; this empty data array lists no assets.
     */
    public static String TYPE = "c.dialogue2";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{};
    }

}
