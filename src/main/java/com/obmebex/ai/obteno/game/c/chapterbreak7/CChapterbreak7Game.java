/*
 * Game class for chapter break 7. It ties BaseChapterbreakGame to this package's world and asset
 * classes, keeps one shared instance, and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.c.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class CChapterbreak7Game extends BaseChapterbreakGame<CChapterbreak7World, CChapterbreak7Asset> {
    private static CChapterbreak7Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static CChapterbreak7Game getInstance() {
        if (instance == null) {
            instance = new CChapterbreak7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
