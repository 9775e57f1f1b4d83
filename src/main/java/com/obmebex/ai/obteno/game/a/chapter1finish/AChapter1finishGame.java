/*
 * Game for the chapter-finish world, reached through a shared instance created on first request;
 * getAssetType returns AssetInfo.TYPE, which ties the game to that asset table.
 */
package com.obmebex.ai.obteno.game.a.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class AChapter1finishGame extends BaseChapterFinishGame<AChapter1finishWorld, AChapter1finishAsset> {

    private static AChapter1finishGame instance;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static AChapter1finishGame getInstance() {
        if (instance == null) {
            instance = new AChapter1finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
