/*
 * Supplies one shared game object for this chapter break, created on the first request. It reports
 * t.chapterbreak5 as its asset type by reading this package's AssetInfo.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class TChapterbreak5Game extends BaseChapterbreakGame<TChapterbreak5World, TChapterbreak5Asset> {

    public static TChapterbreak5Game getInstance() {
        // The first call builds the instance; every later call returns that same object.
        if (instance == null) {
            instance = new TChapterbreak5Game();
        }

        return instance;
    }

    private static TChapterbreak5Game instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
