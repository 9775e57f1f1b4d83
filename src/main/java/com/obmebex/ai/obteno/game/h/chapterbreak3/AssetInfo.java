/*
 * Names the asset type h.chapterbreak3, which HChapterbreak3Game reports, and leaves the asset
 * list empty.
 */
package com.obmebex.ai.obteno.game.h.chapterbreak3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "h.chapterbreak3";

    {
        data = new JadeAssetInfo[] {
        };
    }

}
