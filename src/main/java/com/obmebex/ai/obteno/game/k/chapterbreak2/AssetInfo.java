/*
 * Gives the second numbered chapter break scene its key and an empty asset list.
 */
package com.obmebex.ai.obteno.game.k.chapterbreak2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "k.chapterbreak2";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
        };
    }

}
