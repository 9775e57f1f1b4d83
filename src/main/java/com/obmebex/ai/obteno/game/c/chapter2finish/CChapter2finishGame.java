/*
 * Entry point for the chapter 2 finish scene that binds its world and asset classes to the shared
 * finish-game base.
 */
package com.obmebex.ai.obteno.game.c.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class CChapter2finishGame extends BaseChapterFinishGame<CChapter2finishWorld, CChapter2finishAsset> {

    private static CChapter2finishGame instance;

    /**
     * Creates the game on the first call and returns that same object on every later call.
     */
    public static CChapter2finishGame getInstance() {
        if (instance == null) {
            instance = new CChapter2finishGame();
        }
        return instance;
    }


    @Override
    public String getAssetType() {
        // Ties the game to the chapter 2 finish asset list.
        return AssetInfo.TYPE;
    }

}
