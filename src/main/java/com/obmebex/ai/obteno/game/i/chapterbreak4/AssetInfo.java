/*
 * Declares the key i.chapterbreak4 and starts with an empty table of asset entries.
 */
package com.obmebex.ai.obteno.game.i.chapterbreak4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "i.chapterbreak4";

    public AssetInfo() {
        data = new JadeAssetInfo[]{};
    }

}
