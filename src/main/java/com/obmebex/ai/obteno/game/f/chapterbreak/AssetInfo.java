/*
 * Registers the chapterbreak asset type with an empty list, so the key exists but names no asset
 * files.
 */
package com.obmebex.ai.obteno.game.f.chapterbreak;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "f.chapterbreak";

    public AssetInfo () {
        data = new JadeAssetInfo[] {
        };
    }

}
