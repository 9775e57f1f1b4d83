/*
 * Gives the chapter break scene its key and an empty asset list.
 */
package com.obmebex.ai.obteno.game.k.chapterbreak;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "k.chapterbreak";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
        };
    }

}
