/*
 * Entry point for the chapter 2 start scene that binds its world and asset classes to the shared
 * start-game base.
 */
package com.obmebex.ai.obteno.game.c.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class CChapter2startGame extends BaseChapterStartGame<CChapter2startWorld, CChapter2startAsset> {

    private static CChapter2startGame instance;

    /**
     * Creates the game on the first call and returns that same object on every later call.
     */
    public static CChapter2startGame getInstance() {
        if (instance == null) {
            instance = new CChapter2startGame();
        }
        return instance;
    }


    @Override
    public String getAssetType() {
        // Ties the game to the chapter 2 start asset list.
        return AssetInfo.TYPE;
    }

}
