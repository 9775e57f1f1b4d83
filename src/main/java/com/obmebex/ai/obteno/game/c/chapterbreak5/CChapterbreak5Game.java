/*
 * Keeps one lazily created game whose asset type is read from this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.c.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class CChapterbreak5Game extends BaseChapterbreakGame<CChapterbreak5World, CChapterbreak5Asset> {

    private static CChapterbreak5Game instance;
    /**
     * The instance is built on the first call, and every later call returns that same object.
     */
    public static CChapterbreak5Game getInstance() {
        if (instance == null) {
            instance = new CChapterbreak5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
