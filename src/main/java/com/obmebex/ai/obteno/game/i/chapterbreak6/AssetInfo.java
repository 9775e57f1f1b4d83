/*
 * Declares the key i.chapterbreak6 and starts with an empty table of asset entries.
 */
package com.obmebex.ai.obteno.game.i.chapterbreak6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "i.chapterbreak6";

    public AssetInfo() {
        data = new JadeAssetInfo[]{};
    }

}
