/*
 * Names the asset type h.chapterbreak, which HChapterbreakGame reports, and leaves the asset list
 * empty.
 */
package com.obmebex.ai.obteno.game.h.chapterbreak;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "h.chapterbreak";

    {
        data = new JadeAssetInfo[] {
        };
    }

}
