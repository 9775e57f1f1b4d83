/*
 * Declares the asset key for the chapter-break scene and gives it an empty asset list.
 */
package com.obmebex.ai.obteno.game.g.chapterbreak;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "g.chapterbreak";

    public AssetInfo() {
        super();
        data = new JadeAssetInfo[] {};
    }
}
