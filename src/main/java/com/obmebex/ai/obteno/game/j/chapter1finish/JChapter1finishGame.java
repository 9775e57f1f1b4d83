/*
 * Chapter 1 finish game, kept as one lazily created instance and named by this package's
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.j.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

/**
 * 章节完成
 *
 */
public class JChapter1finishGame extends BaseChapterFinishGame<JChapter1finishWorld, JChapter1finishAsset> {
    private static JChapter1finishGame instance;

    /**
     * Builds the instance on the first call and returns that same object on later calls.
     */
    public static JChapter1finishGame getInstance() {
        if (instance == null) {
            instance = new JChapter1finishGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
