/*
 * Game entry for a.chapter4start, tied to its own world and asset types, with one lazily created
 * shared instance and its name taken from this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.a.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class AChapter4startGame extends BaseChapterStartGame<AChapter4startWorld, AChapter4startAsset> {

    private static AChapter4startGame instance;

    public static AChapter4startGame getInstance() {
        // The first call builds the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new AChapter4startGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
