/*
 * Keeps one lazily created game whose asset type is read from this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.c.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class CChapterbreak2Game extends BaseChapterbreakGame<CChapterbreak2World, CChapterbreak2Asset> {

    private static CChapterbreak2Game instance;
    /**
     * The instance is built on the first call, and every later call returns that same object.
     */
    public static CChapterbreak2Game getInstance() {
        if (instance == null) {
            instance = new CChapterbreak2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
