/*
 * Supplies one shared game object for this chapter break, created on the first request. It reports
 * t.chapterbreak4 as its asset type by reading this package's AssetInfo.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class TChapterbreak4Game extends BaseChapterbreakGame<TChapterbreak4World, TChapterbreak4Asset> {

    public static TChapterbreak4Game getInstance() {
        // The first call builds the instance; every later call returns that same object.
        if (instance == null) {
            instance = new TChapterbreak4Game();
        }

        return instance;
    }

    private static TChapterbreak4Game instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
