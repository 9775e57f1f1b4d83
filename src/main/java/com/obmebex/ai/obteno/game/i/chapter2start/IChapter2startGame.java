/*
 * Lazily created singleton for the chapter-two start game: the first getInstance call builds it
 * and later calls return that object. Its name is this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class IChapter2startGame extends BaseChapterStartGame<IChapter2startWorld, IChapter2startAsset> {

    private static IChapter2startGame instance;

    public static IChapter2startGame getInstance () {
        if (instance == null) {
            instance = new IChapter2startGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
