/*
 * Chapter 2 finish game, kept as one lazily created instance and named by this package's
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.j.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

/**
 * 章节完成
 *
 */
public class JChapter2finishGame extends BaseChapterFinishGame<JChapter2finishWorld, JChapter2finishAsset> {
    private static JChapter2finishGame instance;

    /**
     * Builds the instance on the first call and returns that same object on later calls.
     */
    public static JChapter2finishGame getInstance() {
        if (instance == null) {
            instance = new JChapter2finishGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
