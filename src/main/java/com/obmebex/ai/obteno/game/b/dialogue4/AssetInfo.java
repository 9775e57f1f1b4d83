package com.obmebex.ai.obteno.game.b.dialogue4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Type key returned by BDialogue4Game.getGameName(); no assets are declared here.
     */
    public static String TYPE = "b.dialogue4";

    public AssetInfo() {
        super();
        data = new JadeAssetInfo[0];
    }

}
