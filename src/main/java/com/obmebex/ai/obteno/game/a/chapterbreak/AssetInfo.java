/*
 * Declares the chapter break key a.chapterbreak with an empty asset list, so it names no assets.
 */
package com.obmebex.ai.obteno.game.a.chapterbreak;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "a.chapterbreak";

    public AssetInfo() {
        super ();
        data = new JadeAssetInfo[] {

        };
    }

}
