/*
 * Game for this chapter break, reached through one lazily created shared instance, which reports
 * this package's asset type key.
 */
package com.obmebex.ai.obteno.game.p.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class PChapterbreakGame extends BaseChapterbreakGame<PChapterbreakWorld, PChapterbreakAsset> {

    /** 单例 */
    private static PChapterbreakGame instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static PChapterbreakGame getInstance() {
        if (instance == null) {
            instance = new PChapterbreakGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Returns p.chapterbreak, the TYPE declared in this package's AssetInfo.
        return AssetInfo.TYPE;
    }
}
