/*
 * Holds one lazily created game for the chapter 3 finish scene and reports this package's asset
 * type to the base class.
 */
package com.obmebex.ai.obteno.game.l.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class LChapter3finishGame extends BaseChapterFinishGame<LChapter3finishWorld, LChapter3finishAsset> {

    private static LChapter3finishGame instance;

    public static LChapter3finishGame getInstance() {
        // Only the first call constructs the game; every later call returns that same object.
        if (instance == null) {
            instance = new LChapter3finishGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
