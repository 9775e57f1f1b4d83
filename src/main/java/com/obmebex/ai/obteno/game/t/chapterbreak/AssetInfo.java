/*
 * Holds the type key "t.chapterbreak" returned by TChapterbreakGame.getAssetType, with an empty
 * asset array.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "t.chapterbreak";

    public AssetInfo () {
        data = new JadeAssetInfo[]{
        };
    }

}
