/*
 * Lazily created single game instance for the o chapter break, keyed by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.o.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class OChapterbreakGame extends BaseChapterbreakGame<OChapterbreakWorld, OChapterbreakAsset> {

    private static OChapterbreakGame instance;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static OChapterbreakGame getInstance() {
        if (instance == null) {
            instance = new OChapterbreakGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
