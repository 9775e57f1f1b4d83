/*
 * Lazily created singleton for the chapter-one finish game: the first getInstance call builds it
 * and later calls return the same object. Its name is this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class IChapter1finishGame extends BaseChapterFinishGame<IChapter1finishWorld, IChapter1finishAsset> {

    private static IChapter1finishGame instance;

    public static IChapter1finishGame getInstance () {
        if (instance == null) {
            instance = new IChapter1finishGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
