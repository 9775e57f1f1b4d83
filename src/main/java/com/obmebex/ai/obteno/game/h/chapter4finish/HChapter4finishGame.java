/*
 * Chapter 4 finish game, tied to its own world and asset classes, reporting this package's
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.h.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

/**
 * Chapter4finish Game 主类
 */
public class HChapter4finishGame extends BaseChapterFinishGame<HChapter4finishWorld, HChapter4finishAsset> {

    private static HChapter4finishGame instance;

    /**
     * Creates the game on the first call, then returns that same object on every later call.
     */
    public static HChapter4finishGame getInstance () {
        if (instance == null) {
            instance = new HChapter4finishGame();
        }

        return instance;
    }

    @Override
    public String getAssetType () {
        return AssetInfo.TYPE;
    }
}
