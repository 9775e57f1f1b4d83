/*
 * Holds the type key "t.chapterbreak2" returned by TChapterbreak2Game.getAssetType, with an empty
 * asset array.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "t.chapterbreak2";

    public AssetInfo () {
        data = new JadeAssetInfo[]{
        };
    }

}
