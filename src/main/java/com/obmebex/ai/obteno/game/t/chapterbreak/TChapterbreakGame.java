/*
 * Creates one shared game instance lazily on the first getInstance call. It reports this package's
 * AssetInfo.TYPE, "t.chapterbreak", as its asset type.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class TChapterbreakGame extends BaseChapterbreakGame<TChapterbreakWorld, TChapterbreakAsset> {

    private static TChapterbreakGame instance;

    public static TChapterbreakGame getInstance () {
        if (instance == null) {
            instance = new TChapterbreakGame();
        }
        return instance;
    }

    @Override
    public String getAssetType () {
        return AssetInfo.TYPE;
    }

}
