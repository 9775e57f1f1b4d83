/*
 * Declares this chapter break's asset type key and an empty asset list.
 */
package com.obmebex.ai.obteno.game.p.chapterbreak;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "p.chapterbreak";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
        };
    }
}
