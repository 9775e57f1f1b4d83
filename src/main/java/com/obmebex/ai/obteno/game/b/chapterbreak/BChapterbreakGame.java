/*
 * Entry point for the chapter break game. It binds its world and asset types to
 * BaseChapterbreakGame and reports this package's AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.b.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class BChapterbreakGame extends BaseChapterbreakGame<BChapterbreakWorld, BChapterbreakAsset> {

    private static BChapterbreakGame instance;

    /**
     * 单例模式
     */
    public static BChapterbreakGame getInstance() {
        // The instance is created on the first call, and each later call returns the stored
        // object.
        if (instance == null) {
            instance = new BChapterbreakGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
