/*
 * Lazily creates one shared chapter break game. It reports the type key from this package's
 * AssetInfo as its asset type.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * chapterbreak game
 */
public class YChapterbreak3Game extends BaseChapterbreakGame<YChapterbreak3World, YChapterbreak3Asset> {

    private static YChapterbreak3Game instance;

    public static YChapterbreak3Game getInstance() {
        // The first call builds the game; every later call returns that same object.
        if (instance == null) {
            instance = new YChapterbreak3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
