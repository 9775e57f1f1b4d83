/*
 * Declares the asset type key "s.chapterbreak7" and an empty asset list for this chapter break.
 */
package com.obmebex.ai.obteno.game.s.chapterbreak7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "s.chapterbreak7";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{
        };
    }
}
