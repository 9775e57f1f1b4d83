/*
 * Binds this package's world and asset types to the chapter-break base game, named by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.e.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class EChapterbreak2Game extends BaseChapterbreakGame<EChapterbreak2World, EChapterbreak2Asset> {

    private static EChapterbreak2Game instance;

    public static EChapterbreak2Game getInstance() {
        // Created on first call; every later call returns that same instance.
        if (instance == null) {
            instance = new EChapterbreak2Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
