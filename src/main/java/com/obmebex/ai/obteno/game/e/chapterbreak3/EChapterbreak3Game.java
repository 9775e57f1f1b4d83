/*
 * Binds this package's world and asset types to the chapter-break base game, named by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.e.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class EChapterbreak3Game extends BaseChapterbreakGame<EChapterbreak3World, EChapterbreak3Asset> {

    private static EChapterbreak3Game instance;

    public static EChapterbreak3Game getInstance() {
        // Created on first call; every later call returns that same instance.
        if (instance == null) {
            instance = new EChapterbreak3Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
