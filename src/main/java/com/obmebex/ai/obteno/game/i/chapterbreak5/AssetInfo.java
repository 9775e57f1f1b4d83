/*
 * Declares the key i.chapterbreak5 and starts with an empty table of asset entries.
 */
package com.obmebex.ai.obteno.game.i.chapterbreak5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "i.chapterbreak5";

    public AssetInfo() {
        data = new JadeAssetInfo[]{};
    }

}
