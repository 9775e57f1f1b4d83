package com.obmebex.ai.obteno.game.d.dialogue7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * DDialogue7Game.getAssetType returns this value, so it is that game's type key.
     */
    public static String TYPE = "d.dialogue7";

    public AssetInfo() {
        data = new JadeAssetInfo[]{};
    }

}
