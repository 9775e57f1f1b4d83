package com.obmebex.ai.obteno.game.d.dialogue5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * DDialogue5Game.getAssetType returns this value, so it is that game's type key.
     */
    public static String TYPE = "d.dialogue5";

    public AssetInfo() {
        data = new JadeAssetInfo[]{};
    }

}
