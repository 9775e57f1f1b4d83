/*
 * Keeps one lazily created game whose asset type is read from this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.c.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class CChapterbreak4Game extends BaseChapterbreakGame<CChapterbreak4World, CChapterbreak4Asset> {

    private static CChapterbreak4Game instance;
    /**
     * The instance is built on the first call, and every later call returns that same object.
     */
    public static CChapterbreak4Game getInstance() {
        if (instance == null) {
            instance = new CChapterbreak4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
