/*
 * Lazily creates one shared chapter break game. It reports the type key from this package's
 * AssetInfo as its asset type.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * chapterbreak game
 */
public class YChapterbreak2Game extends BaseChapterbreakGame<YChapterbreak2World, YChapterbreak2Asset> {

    private static YChapterbreak2Game instance;

    public static YChapterbreak2Game getInstance() {
        // The first call builds the game; every later call returns that same object.
        if (instance == null) {
            instance = new YChapterbreak2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
