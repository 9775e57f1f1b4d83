/*
 * Asset list for the chapterbreak2 scene; the array is empty, so it registers no assets.
 */
package com.obmebex.ai.obteno.game.j.chapterbreak2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "j.chapterbreak2";

    public AssetInfo() {
        data = new JadeAssetInfo[] {};
    }

}
