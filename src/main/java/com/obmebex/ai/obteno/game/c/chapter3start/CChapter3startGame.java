/*
 * Entry point for the chapter 3 start scene that binds its world and asset classes to the shared
 * start-game base.
 */
package com.obmebex.ai.obteno.game.c.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class CChapter3startGame extends BaseChapterStartGame<CChapter3startWorld, CChapter3startAsset> {

    private static CChapter3startGame instance;

    /**
     * Creates the game on the first call and returns that same object on every later call.
     */
    public static CChapter3startGame getInstance() {
        if (instance == null) {
            instance = new CChapter3startGame();
        }
        return instance;
    }


    @Override
    public String getAssetType() {
        // Ties the game to the chapter 3 start asset list.
        return AssetInfo.TYPE;
    }

}
