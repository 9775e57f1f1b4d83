/*
 * Game class for this chapter-finish package, binding its world and asset types to
 * BaseChapterFinishGame and naming its assets through this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.a.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class AChapter3finishGame extends BaseChapterFinishGame<AChapter3finishWorld, AChapter3finishAsset> {

    private static AChapter3finishGame instance;

    public static AChapter3finishGame getInstance() {
        // The first call creates the object, and every later call returns that same object.
        if (instance == null) {
            instance = new AChapter3finishGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
