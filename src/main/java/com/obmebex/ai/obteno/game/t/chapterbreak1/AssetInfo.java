/*
 * Holds the type key "t.chapterbreak1" returned by TChapterbreak1Game.getAssetType, with an empty
 * asset array.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "t.chapterbreak1";

    public AssetInfo () {
        data = new JadeAssetInfo[]{
        };
    }

}
