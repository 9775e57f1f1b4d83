/*
 * Creates one shared game instance lazily on the first getInstance call. It reports this package's
 * AssetInfo.TYPE, "t.chapterbreak1", as its asset type.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class TChapterbreak1Game extends BaseChapterbreakGame<TChapterbreak1World, TChapterbreak1Asset> {

    private static TChapterbreak1Game instance;

    public static TChapterbreak1Game getInstance () {
        if (instance == null) {
            instance = new TChapterbreak1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType () {
        return AssetInfo.TYPE;
    }

}
