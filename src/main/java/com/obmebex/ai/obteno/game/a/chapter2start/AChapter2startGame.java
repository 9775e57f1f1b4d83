/*
 * Game class for this chapter-start package, binding its world and asset types to
 * BaseChapterStartGame and naming its assets through this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.a.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class AChapter2startGame extends BaseChapterStartGame<AChapter2startWorld, AChapter2startAsset> {

    private static AChapter2startGame instance;

    public static AChapter2startGame getInstance() {
        // The first call creates the object, and every later call returns that same object.
        if (instance == null) {
            instance = new AChapter2startGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
