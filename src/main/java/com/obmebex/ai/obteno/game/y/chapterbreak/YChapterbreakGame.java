/*
 * Lazily creates one shared chapter break game. It reports the type key from this package's
 * AssetInfo as its asset type.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * chapterbreak game
 */
public class YChapterbreakGame extends BaseChapterbreakGame<YChapterbreakWorld, YChapterbreakAsset> {

    private static YChapterbreakGame instance;

    public static YChapterbreakGame getInstance() {
        // The first call builds the game; every later call returns that same object.
        if (instance == null) {
            instance = new YChapterbreakGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
