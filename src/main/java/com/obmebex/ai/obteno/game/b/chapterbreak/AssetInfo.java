/*
 * Asset table for the chapter break game, with TYPE "b.chapterbreak" and an empty data array, so
 * no assets are listed.
 */
package com.obmebex.ai.obteno.game.b.chapterbreak;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "b.chapterbreak";

    public AssetInfo() {
        super();

        data = new JadeAssetInfo[] {

        };
    }
}
