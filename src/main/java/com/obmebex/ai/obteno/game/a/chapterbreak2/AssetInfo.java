package com.obmebex.ai.obteno.game.a.chapterbreak2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * getAssetType in this package's game returns this value as its type key.
     */
    public static String TYPE = "a.chapterbreak2";

    public AssetInfo() {
        // An empty array, so this type lists no asset entries of its own.
        data = new JadeAssetInfo[]{};
    }
}
