/*
 * Game class for this chapter-start package, binding its world and asset types to
 * BaseChapterStartGame and naming its assets through this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.a.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class AChapter3startGame extends BaseChapterStartGame<AChapter3startWorld, AChapter3startAsset> {

    private static AChapter3startGame instance;

    public static AChapter3startGame getInstance() {
        // The first call creates the object, and every later call returns that same object.
        if (instance == null) {
            instance = new AChapter3startGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
