/*
 * Game for chapter break 1, reached through one lazily created shared instance, which reports this
 * package's asset type key.
 */
package com.obmebex.ai.obteno.game.p.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class PChapterbreak1Game extends BaseChapterbreakGame<PChapterbreak1World, PChapterbreak1Asset> {

    /** 单例 */
    private static PChapterbreak1Game instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static PChapterbreak1Game getInstance() {
        if (instance == null) {
            instance = new PChapterbreak1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Returns p.chapterbreak1, the TYPE declared in this package's AssetInfo.
        return AssetInfo.TYPE;
    }
}
