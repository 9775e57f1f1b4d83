/*
 * Declares the asset type key "s.chapterbreak6" and an empty asset list for this chapter break.
 */
package com.obmebex.ai.obteno.game.s.chapterbreak6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "s.chapterbreak6";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{
        };
    }
}
