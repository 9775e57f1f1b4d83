/*
 * Game entry for the second chapter-finish scene. getInstance creates it on the first call and
 * returns that same object on every later call.
 */
package com.obmebex.ai.obteno.game.g.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

/**
 * G CHAPTER2FINISH
 * Chapter Finish 2
 */
public class GChapter2finishGame extends BaseChapterFinishGame<GChapter2finishWorld, GChapter2finishAsset> {

    private static GChapter2finishGame instance;

    public static GChapter2finishGame getInstance() {
        if (instance == null) {
            instance = new GChapter2finishGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        // Links this game to the AssetInfo table in the same package.
        return AssetInfo.TYPE;
    }
}
