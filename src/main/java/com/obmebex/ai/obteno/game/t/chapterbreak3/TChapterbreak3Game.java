/*
 * Creates one shared game instance lazily on the first getInstance call. It reports this package's
 * AssetInfo.TYPE, "t.chapterbreak3", as its asset type.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class TChapterbreak3Game extends BaseChapterbreakGame<TChapterbreak3World, TChapterbreak3Asset> {

    private static TChapterbreak3Game instance;

    public static TChapterbreak3Game getInstance () {
        if (instance == null) {
            instance = new TChapterbreak3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType () {
        return AssetInfo.TYPE;
    }

}
