/*
 * Asset list for the chapterbreak1 scene; the array is empty, so it registers no assets.
 */
package com.obmebex.ai.obteno.game.j.chapterbreak1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "j.chapterbreak1";

    public AssetInfo() {
        data = new JadeAssetInfo[] {};
    }

}
