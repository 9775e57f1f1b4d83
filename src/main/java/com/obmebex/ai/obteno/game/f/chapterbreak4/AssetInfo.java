/*
 * Gives this chapter break its asset type key and an empty list of asset entries.
 */
package com.obmebex.ai.obteno.game.f.chapterbreak4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "f.chapterbreak4";

    public AssetInfo() {
        this.data = new JadeAssetInfo[] {
        };
    }
}
