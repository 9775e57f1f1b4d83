/*
 * Binds this package's world and asset types to the chapter-break base game, named by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.e.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class EChapterbreakGame extends BaseChapterbreakGame<EChapterbreakWorld, EChapterbreakAsset> {

    private static EChapterbreakGame instance;

    public static EChapterbreakGame getInstance() {
        // Created on first call; every later call returns that same instance.
        if (instance == null) {
            instance = new EChapterbreakGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
