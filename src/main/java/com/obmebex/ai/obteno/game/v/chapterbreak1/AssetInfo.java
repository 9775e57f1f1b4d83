/*
 * Declares the asset type key that VChapterbreak1Game returns, plus an empty asset table.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "v.chapterbreak1";

    public AssetInfo() {

        data = new JadeAssetInfo[] {
        };

    }
}
