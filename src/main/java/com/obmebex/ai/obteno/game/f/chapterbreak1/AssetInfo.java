/*
 * Gives this chapter break its asset type key and an empty list of asset entries.
 */
package com.obmebex.ai.obteno.game.f.chapterbreak1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "f.chapterbreak1";

    public AssetInfo() {
        this.data = new JadeAssetInfo[] {
        };
    }
}
