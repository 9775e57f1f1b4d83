/*
 * Declares the asset type key that VChapterbreak3Game returns, plus an empty asset table.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "v.chapterbreak3";

    public AssetInfo() {

        data = new JadeAssetInfo[] {
        };

    }
}
