/*
 * Game for chapter break 3, reached through one lazily created shared instance, which reports this
 * package's asset type key.
 */
package com.obmebex.ai.obteno.game.p.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class PChapterbreak3Game extends BaseChapterbreakGame<PChapterbreak3World, PChapterbreak3Asset> {

    /** 单例 */
    private static PChapterbreak3Game instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static PChapterbreak3Game getInstance() {
        if (instance == null) {
            instance = new PChapterbreak3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Returns p.chapterbreak3, the TYPE declared in this package's AssetInfo.
        return AssetInfo.TYPE;
    }
}
