package com.obmebex.ai.obteno.game.j.chapterbreak6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Game id for this chapter break; the game's getAssetType() returns it.
     */
    public static String TYPE = "j.chapterbreak6";
    
    public AssetInfo() {
        super();
        data = new JadeAssetInfo[0];
    }
}
