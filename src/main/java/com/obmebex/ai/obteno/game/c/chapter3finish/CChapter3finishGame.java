/*
 * Entry point for the chapter 3 finish scene that binds its world and asset classes to the shared
 * finish-game base.
 */
package com.obmebex.ai.obteno.game.c.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class CChapter3finishGame extends BaseChapterFinishGame<CChapter3finishWorld, CChapter3finishAsset> {

    private static CChapter3finishGame instance;

    /**
     * Creates the game on the first call and returns that same object on every later call.
     */
    public static CChapter3finishGame getInstance() {
        if (instance == null) {
            instance = new CChapter3finishGame();
        }
        return instance;
    }


    @Override
    public String getAssetType() {
        // Ties the game to the chapter 3 finish asset list.
        return AssetInfo.TYPE;
    }

}
