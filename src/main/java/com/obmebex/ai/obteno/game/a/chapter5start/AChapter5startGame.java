/*
 * Game entry for a.chapter5start, tied to its own world and asset types, with one lazily created
 * shared instance and its name taken from this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.a.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class AChapter5startGame extends BaseChapterStartGame<AChapter5startWorld, AChapter5startAsset> {

    private static AChapter5startGame instance;

    public static AChapter5startGame getInstance() {
        // The first call builds the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new AChapter5startGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
