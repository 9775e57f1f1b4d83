/*
 * Asset info naming the type key this package's game reports, with no child entries.
 */
package com.obmebex.ai.obteno.game.r.chapterbreak2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "r.chapterbreak2";

    public AssetInfo() {
        this.data = new JadeAssetInfo[0];
    }
}
