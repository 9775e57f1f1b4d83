/*
 * Chapter 4 start game, tied to its own world and asset classes, reporting this package's
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.h.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

/**
 * Chapter4start Game 主类
 */
public class HChapter4startGame extends BaseChapterStartGame<HChapter4startWorld, HChapter4startAsset> {

    private static HChapter4startGame instance;

    /**
     * Creates the game on the first call, then returns that same object on every later call.
     */
    public static HChapter4startGame getInstance () {
        if (instance == null) {
            instance = new HChapter4startGame();
        }

        return instance;
    }

    @Override
    public String getAssetType () {
        return AssetInfo.TYPE;
    }
}
