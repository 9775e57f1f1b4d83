/*
 * Game entry for the first chapter-finish scene. getInstance creates it on the first call and
 * returns that same object on every later call.
 */
package com.obmebex.ai.obteno.game.g.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

/**
 * G CHAPTER1FINISH
 * Chapter Finish 1
 */
public class GChapter1finishGame extends BaseChapterFinishGame<GChapter1finishWorld, GChapter1finishAsset> {

    private static GChapter1finishGame instance;

    public static GChapter1finishGame getInstance() {
        if (instance == null) {
            instance = new GChapter1finishGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        // Links this game to the AssetInfo table in the same package.
        return AssetInfo.TYPE;
    }
}
