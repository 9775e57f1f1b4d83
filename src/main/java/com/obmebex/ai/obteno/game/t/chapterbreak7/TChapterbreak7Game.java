/*
 * Supplies one shared game object for this chapter break, created on the first request. It reports
 * t.chapterbreak7 as its asset type by reading this package's AssetInfo.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class TChapterbreak7Game extends BaseChapterbreakGame<TChapterbreak7World, TChapterbreak7Asset> {

    public static TChapterbreak7Game getInstance() {
        // The first call builds the instance; every later call returns that same object.
        if (instance == null) {
            instance = new TChapterbreak7Game();
        }

        return instance;
    }

    private static TChapterbreak7Game instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
