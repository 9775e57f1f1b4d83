/*
 * Entry point for the chapter 4 finish scene: it pairs its world and asset types with the
 * chapter-finish base and names its asset set.
 */
package com.obmebex.ai.obteno.game.d.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class DChapter4finishGame extends BaseChapterFinishGame<DChapter4finishWorld, DChapter4finishAsset> {

    private static DChapter4finishGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DChapter4finishGame getInstance() {
        if (instance == null) {
            instance = new DChapter4finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
