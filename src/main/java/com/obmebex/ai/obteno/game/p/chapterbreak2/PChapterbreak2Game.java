/*
 * Game for chapter break 2, reached through one lazily created shared instance, which reports this
 * package's asset type key.
 */
package com.obmebex.ai.obteno.game.p.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class PChapterbreak2Game extends BaseChapterbreakGame<PChapterbreak2World, PChapterbreak2Asset> {

    /** 单例 */
    private static PChapterbreak2Game instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static PChapterbreak2Game getInstance() {
        if (instance == null) {
            instance = new PChapterbreak2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Returns p.chapterbreak2, the TYPE declared in this package's AssetInfo.
        return AssetInfo.TYPE;
    }
}
