/*
 * Binds this package's world and asset types to the chapter-break base game, named by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.e.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class EChapterbreak1Game extends BaseChapterbreakGame<EChapterbreak1World, EChapterbreak1Asset> {

    private static EChapterbreak1Game instance;

    public static EChapterbreak1Game getInstance() {
        // Created on first call; every later call returns that same instance.
        if (instance == null) {
            instance = new EChapterbreak1Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
