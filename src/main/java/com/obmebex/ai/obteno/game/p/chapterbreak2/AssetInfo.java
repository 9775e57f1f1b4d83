/*
 * Declares the asset type key for chapter break 2 and leaves its asset list empty.
 */
package com.obmebex.ai.obteno.game.p.chapterbreak2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "p.chapterbreak2";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
        };
    }
}
