/*
 * Declares the asset type key for chapter break 1 and leaves its asset list empty.
 */
package com.obmebex.ai.obteno.game.p.chapterbreak1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "p.chapterbreak1";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
        };
    }
}
