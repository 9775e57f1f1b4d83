/*
 * Lazily creates one shared chapter break game. It reports the type key from this package's
 * AssetInfo as its asset type.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * chapterbreak game
 */
public class YChapterbreak1Game extends BaseChapterbreakGame<YChapterbreak1World, YChapterbreak1Asset> {

    private static YChapterbreak1Game instance;

    public static YChapterbreak1Game getInstance() {
        // The first call builds the game; every later call returns that same object.
        if (instance == null) {
            instance = new YChapterbreak1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
