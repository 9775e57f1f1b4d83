/*
 * Asset info naming the type key this package's game reports, with no child entries.
 */
package com.obmebex.ai.obteno.game.r.chapterbreak4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "r.chapterbreak4";

    public AssetInfo() {
        this.data = new JadeAssetInfo[0];
    }
}
