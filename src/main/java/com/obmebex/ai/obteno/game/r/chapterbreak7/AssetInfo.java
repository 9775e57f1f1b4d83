/*
 * Declares the r.chapterbreak7 asset type key and gives this module an empty asset table.
 */
package com.obmebex.ai.obteno.game.r.chapterbreak7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "r.chapterbreak7";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
        };
    }

}
