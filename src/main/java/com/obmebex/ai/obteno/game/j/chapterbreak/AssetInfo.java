/*
 * Asset list for the chapterbreak scene; the array is empty, so it registers no assets.
 */
package com.obmebex.ai.obteno.game.j.chapterbreak;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "j.chapterbreak";

    public AssetInfo() {
        data = new JadeAssetInfo[] {};
    }

}
