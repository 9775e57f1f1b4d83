/*
 * Names the asset type h.chapterbreak1, which HChapterbreak1Game reports, and leaves the asset
 * list empty.
 */
package com.obmebex.ai.obteno.game.h.chapterbreak1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "h.chapterbreak1";

    {
        data = new JadeAssetInfo[] {
        };
    }

}
