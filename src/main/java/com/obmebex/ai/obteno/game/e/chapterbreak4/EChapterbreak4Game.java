/*
 * Binds this package's world and asset types to the chapter-break base game, named by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.e.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class EChapterbreak4Game extends BaseChapterbreakGame<EChapterbreak4World, EChapterbreak4Asset> {

    private static EChapterbreak4Game instance;

    public static EChapterbreak4Game getInstance() {
        // Created on first call; every later call returns that same instance.
        if (instance == null) {
            instance = new EChapterbreak4Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
