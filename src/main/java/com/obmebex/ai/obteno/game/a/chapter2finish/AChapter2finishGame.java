/*
 * Game class for this chapter-finish package, binding its world and asset types to
 * BaseChapterFinishGame and naming its assets through this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.a.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class AChapter2finishGame extends BaseChapterFinishGame<AChapter2finishWorld, AChapter2finishAsset> {

    private static AChapter2finishGame instance;

    public static AChapter2finishGame getInstance() {
        // The first call creates the object, and every later call returns that same object.
        if (instance == null) {
            instance = new AChapter2finishGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
