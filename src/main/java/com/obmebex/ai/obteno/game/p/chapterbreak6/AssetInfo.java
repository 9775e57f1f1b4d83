/*
 * Holds the asset type key "p.chapterbreak6", which the game class returns, and an empty asset
 * list.
 */
package com.obmebex.ai.obteno.game.p.chapterbreak6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "p.chapterbreak6";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
        };
    }
}
