/*
 * Declares the asset type key that VChapterbreakGame returns, plus an empty asset table.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "v.chapterbreak";

    public AssetInfo() {

        data = new JadeAssetInfo[] {
        };

    }
}
