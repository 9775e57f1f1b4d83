/*
 * Registers asset type key o.chapterbreak3 and starts with an empty asset data array.
 */
package com.obmebex.ai.obteno.game.o.chapterbreak3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "o.chapterbreak3";

    public AssetInfo() {
        data = new JadeAssetInfo[]{};
    }
}
