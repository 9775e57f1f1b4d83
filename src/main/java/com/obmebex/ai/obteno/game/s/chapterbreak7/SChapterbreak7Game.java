/*
 * Game for chapter break 7, kept as one lazily created shared instance whose asset type is this
 * package's AssetInfo.TYPE, "s.chapterbreak7".
 */
package com.obmebex.ai.obteno.game.s.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class SChapterbreak7Game extends BaseChapterbreakGame<SChapterbreak7World, SChapterbreak7Asset> {

    private static SChapterbreak7Game instance;

    /**
     * Creates the instance on the first call, and every later call returns that same object.
     */
    public static SChapterbreak7Game getInstance() {
        if (instance == null) {
            instance = new SChapterbreak7Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
