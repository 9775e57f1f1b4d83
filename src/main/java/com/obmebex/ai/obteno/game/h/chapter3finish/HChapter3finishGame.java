/*
 * Chapter 3 finish game, tied to its own world and asset classes, reporting this package's
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.h.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

/**
 * Chapter3finish Game 主类
 */
public class HChapter3finishGame extends BaseChapterFinishGame<HChapter3finishWorld, HChapter3finishAsset> {

    private static HChapter3finishGame instance;

    /**
     * Creates the game on the first call, then returns that same object on every later call.
     */
    public static HChapter3finishGame getInstance () {
        if (instance == null) {
            instance = new HChapter3finishGame();
        }

        return instance;
    }

    @Override
    public String getAssetType () {
        return AssetInfo.TYPE;
    }
}
