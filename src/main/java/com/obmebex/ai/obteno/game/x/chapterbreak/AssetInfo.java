/*
 * Defines the chapter-break game's type name and an empty asset list.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "x.chapterbreak";

    public AssetInfo() {
        data = new JadeAssetInfo[] {

        };
    }

}
