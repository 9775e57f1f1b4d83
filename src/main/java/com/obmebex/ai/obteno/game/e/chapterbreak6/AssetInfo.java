package com.obmebex.ai.obteno.game.e.chapterbreak6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned as the game type by EChapterbreak6Game.getAssetType.
     */
    public static String TYPE = "e.chapterbreak6";

    public AssetInfo() {
        super();
        this.data = new JadeAssetInfo[]{
        };
    }
}
