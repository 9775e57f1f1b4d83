package com.obmebex.ai.obteno.game.e.chapterbreak7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned as the game type by EChapterbreak7Game.getAssetType.
     */
    public static String TYPE = "e.chapterbreak7";

    public AssetInfo() {
        super();
        this.data = new JadeAssetInfo[]{
        };
    }
}
