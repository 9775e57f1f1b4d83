/*
 * Asset table for the l.chapterbreak1 game; it declares no entries, leaving data as an empty
 * array.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "l.chapterbreak1";

    public AssetInfo() {
        data = new JadeAssetInfo[]{};
    }

}
