package com.obmebex.ai.obteno.game.j.dialogue1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Game id for this dialogue; JDialogue1Game.getAssetType() returns it.
     */
    public static String TYPE = "j.dialogue1";
    
    public AssetInfo() {
        super();
        data = new JadeAssetInfo[0];
    }
}
