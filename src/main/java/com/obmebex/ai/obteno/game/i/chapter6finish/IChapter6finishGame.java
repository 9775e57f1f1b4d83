/*
 * Game entry typed to this package's world and asset classes, kept as one lazily created instance
 * whose name is this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

/**
 * 游戏入口
 *
 */
public class IChapter6finishGame extends BaseChapterFinishGame<IChapter6finishWorld, IChapter6finishAsset> {

    private static IChapter6finishGame instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static IChapter6finishGame getInstance() {
        if (instance == null) {
            instance = new IChapter6finishGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
