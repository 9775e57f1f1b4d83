/*
 * Asset table for the l.chapterbreak game; it lists no entries, so data is an empty array.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "l.chapterbreak";

    public AssetInfo() {
        data = new JadeAssetInfo[]{};
    }

}
