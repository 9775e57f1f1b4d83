package com.obmebex.ai.obteno.game.c.dialogue1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * CDialogue1Game.getAssetType returns this string; this empty data array lists no assets.
     */
    public static String TYPE = "c.dialogue1";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{};
    }

}
