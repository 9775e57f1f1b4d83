/*
 * Asset table for the l.chapterbreak3 game; it lists no assets, so data is an empty array.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "l.chapterbreak3";

    public AssetInfo() {
        data = new JadeAssetInfo[]{};
    }

}
