/*
 * Supplies the asset type key that the game class returns, and declares no asset entries.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    static public String TYPE = "v.chapterbreak4";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
            };
    }
}
