/*
 * Registers the asset type key "o.chapterbreak7" with an empty list of asset entries.
 */
package com.obmebex.ai.obteno.game.o.chapterbreak7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "o.chapterbreak7";

    public AssetInfo() {
        data = new JadeAssetInfo[]{};
    }

}
