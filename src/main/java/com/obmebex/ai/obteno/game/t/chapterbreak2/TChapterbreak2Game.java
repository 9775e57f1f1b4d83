/*
 * Creates one shared game instance lazily on the first getInstance call. It reports this package's
 * AssetInfo.TYPE, "t.chapterbreak2", as its asset type.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class TChapterbreak2Game extends BaseChapterbreakGame<TChapterbreak2World, TChapterbreak2Asset> {

    private static TChapterbreak2Game instance;

    public static TChapterbreak2Game getInstance () {
        if (instance == null) {
            instance = new TChapterbreak2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType () {
        return AssetInfo.TYPE;
    }

}
