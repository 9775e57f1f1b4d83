/*
 * Gives the first numbered chapter break scene its key and an empty asset list.
 */
package com.obmebex.ai.obteno.game.k.chapterbreak1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "k.chapterbreak1";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
        };
    }

}
