/*
 * Game entry for the second chapter-start scene. getInstance creates it on the first call and
 * returns that same object on every later call.
 */
package com.obmebex.ai.obteno.game.g.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

/**
 * G CHAPTER2START
 * Chapter Start 2
 */
public class GChapter2startGame extends BaseChapterStartGame<GChapter2startWorld, GChapter2startAsset> {

    private static GChapter2startGame instance;

    public static GChapter2startGame getInstance() {
        if (instance == null) {
            instance = new GChapter2startGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        // Links this game to the AssetInfo table in the same package.
        return AssetInfo.TYPE;
    }
}
