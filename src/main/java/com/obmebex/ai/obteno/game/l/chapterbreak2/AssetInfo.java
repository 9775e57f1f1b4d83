/*
 * Asset table for the l.chapterbreak2 game; no assets are listed, so data is an empty array.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "l.chapterbreak2";

    public AssetInfo() {
        data = new JadeAssetInfo[]{};
    }

}
