/*
 * Entry point for this chapter break: it binds BaseChapterbreakGame to this package's world and
 * asset classes and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.h.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class HChapterbreakGame extends BaseChapterbreakGame<HChapterbreakWorld, HChapterbreakAsset> {
    private static HChapterbreakGame instance;

    public static HChapterbreakGame getInstance() {
        // The first call creates the object, and every later call returns that same one.
        if (instance == null) {
            instance = new HChapterbreakGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
