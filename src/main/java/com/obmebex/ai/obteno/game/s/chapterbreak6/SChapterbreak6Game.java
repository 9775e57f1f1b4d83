/*
 * Game for chapter break 6, kept as one lazily created shared instance whose asset type is this
 * package's AssetInfo.TYPE, "s.chapterbreak6".
 */
package com.obmebex.ai.obteno.game.s.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class SChapterbreak6Game extends BaseChapterbreakGame<SChapterbreak6World, SChapterbreak6Asset> {

    private static SChapterbreak6Game instance;

    /**
     * Creates the instance on the first call, and every later call returns that same object.
     */
    public static SChapterbreak6Game getInstance() {
        if (instance == null) {
            instance = new SChapterbreak6Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
