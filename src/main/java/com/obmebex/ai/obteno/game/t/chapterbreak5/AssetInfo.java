/*
 * Sets this package's asset type to t.chapterbreak5 and gives it an empty data array, so the type
 * has no asset entries.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "t.chapterbreak5";

    {
        data = new JadeAssetInfo[]{
        };
    }

}
