/*
 * Lazily created singleton for the chapter-two finish game: the first getInstance call builds it
 * and later calls return the same object. Its name is this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class IChapter2finishGame extends BaseChapterFinishGame<IChapter2finishWorld, IChapter2finishAsset> {

    private static IChapter2finishGame instance;

    public static IChapter2finishGame getInstance () {
        if (instance == null) {
            instance = new IChapter2finishGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
