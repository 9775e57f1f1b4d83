/*
 * Chapter 3 start game, tied to its own world and asset classes, reporting this package's
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.h.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

/**
 * Chapter3start Game 主类
 */
public class HChapter3startGame extends BaseChapterStartGame<HChapter3startWorld, HChapter3startAsset> {

    private static HChapter3startGame instance;

    /**
     * Creates the game on the first call, then returns that same object on every later call.
     */
    public static HChapter3startGame getInstance () {
        if (instance == null) {
            instance = new HChapter3startGame();
        }

        return instance;
    }

    @Override
    public String getAssetType () {
        return AssetInfo.TYPE;
    }
}
