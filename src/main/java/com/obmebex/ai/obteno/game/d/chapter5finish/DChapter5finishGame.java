/*
 * Entry point for the chapter 5 finish scene: it pairs its world and asset types with the
 * chapter-finish base and names its asset set.
 */
package com.obmebex.ai.obteno.game.d.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class DChapter5finishGame extends BaseChapterFinishGame<DChapter5finishWorld, DChapter5finishAsset> {

    private static DChapter5finishGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DChapter5finishGame getInstance() {
        if (instance == null) {
            instance = new DChapter5finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
