package com.obmebex.ai.obteno.game.f.chapterbreak7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{
        };
    }

    /**
     * FChapterbreak7Game.getAssetType returns this value; it is not final.
     */
    public static String TYPE = "f.chapterbreak7";

}
