/*
 * Declares an empty asset table for the o.chapterbreak type.
 */
package com.obmebex.ai.obteno.game.o.chapterbreak;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by OChapterbreakGame.getAssetType.
     */
    public static String TYPE = "o.chapterbreak";


    public AssetInfo() {
        JadeAssetInfo[] data = {
        };
        this.data = data;
    }
}
