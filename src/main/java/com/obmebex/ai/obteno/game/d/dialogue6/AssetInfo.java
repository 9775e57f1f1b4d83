package com.obmebex.ai.obteno.game.d.dialogue6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * DDialogue6Game.getAssetType returns this value, so it is that game's type key.
     */
    public static String TYPE = "d.dialogue6";

    public AssetInfo() {
        data = new JadeAssetInfo[]{};
    }

}
