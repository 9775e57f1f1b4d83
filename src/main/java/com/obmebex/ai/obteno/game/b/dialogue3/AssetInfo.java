package com.obmebex.ai.obteno.game.b.dialogue3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Type key returned by BDialogue3Game.getGameName(); no assets are declared here.
     */
    public static String TYPE = "b.dialogue3";

    public AssetInfo() {
        super();
        data = new JadeAssetInfo[0];
    }

}
