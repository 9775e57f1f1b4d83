/*
 * Holds one lazily created game for the chapter 4 finish scene and reports "l.chapter4finish" as
 * its asset type to the base class.
 */
package com.obmebex.ai.obteno.game.l.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class LChapter4finishGame extends BaseChapterFinishGame<LChapter4finishWorld, LChapter4finishAsset> {

    private static LChapter4finishGame instance;

    public static LChapter4finishGame getInstance() {
        // Only the first call constructs the game; every later call returns the same object.
        if (instance == null) {
            instance = new LChapter4finishGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
