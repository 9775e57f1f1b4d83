package com.obmebex.ai.obteno.game.c.chapterbreak5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Read by this package's game getAssetType; not final, so reassigning it changes that result.
     */
    public static String TYPE = "c.chapterbreak5";

    public AssetInfo() {
        data = new JadeAssetInfo[]{};
    }
}
