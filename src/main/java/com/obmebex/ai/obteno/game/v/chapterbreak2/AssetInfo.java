/*
 * Declares the asset type key that VChapterbreak2Game returns, plus an empty asset table.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "v.chapterbreak2";

    public AssetInfo() {

        data = new JadeAssetInfo[] {
        };

    }
}
