/*
 * Chapter 2 start game, kept as one lazily created instance and named by this package's
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.j.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

/**
 * 章节开始
 *
 */
public class JChapter2startGame extends BaseChapterStartGame<JChapter2startWorld, JChapter2startAsset> {
    private static JChapter2startGame instance;

    /**
     * Builds the instance on the first call and returns that same object on later calls.
     */
    public static JChapter2startGame getInstance() {
        if (instance == null) {
            instance = new JChapter2startGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
