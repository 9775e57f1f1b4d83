/*
 * Holds the type key "t.chapterbreak3" returned by TChapterbreak3Game.getAssetType, with an empty
 * asset array.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "t.chapterbreak3";

    public AssetInfo () {
        data = new JadeAssetInfo[]{
        };
    }

}
