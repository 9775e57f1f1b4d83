/*
 * Supplies one shared game object for this chapter break, created on the first request. It reports
 * t.chapterbreak6 as its asset type by reading this package's AssetInfo.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class TChapterbreak6Game extends BaseChapterbreakGame<TChapterbreak6World, TChapterbreak6Asset> {

    public static TChapterbreak6Game getInstance() {
        // The first call builds the instance; every later call returns that same object.
        if (instance == null) {
            instance = new TChapterbreak6Game();
        }

        return instance;
    }

    private static TChapterbreak6Game instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
