/*
 * Keeps one lazily created game whose asset type is read from this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.c.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class CChapterbreak3Game extends BaseChapterbreakGame<CChapterbreak3World, CChapterbreak3Asset> {

    private static CChapterbreak3Game instance;
    /**
     * The instance is built on the first call, and every later call returns that same object.
     */
    public static CChapterbreak3Game getInstance() {
        if (instance == null) {
            instance = new CChapterbreak3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
