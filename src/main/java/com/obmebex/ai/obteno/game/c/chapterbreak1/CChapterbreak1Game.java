/*
 * Keeps one lazily created game whose asset type is read from this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.c.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class CChapterbreak1Game extends BaseChapterbreakGame<CChapterbreak1World, CChapterbreak1Asset> {

    private static CChapterbreak1Game instance;
    /**
     * The instance is built on the first call, and every later call returns that same object.
     */
    public static CChapterbreak1Game getInstance() {
        if (instance == null) {
            instance = new CChapterbreak1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
