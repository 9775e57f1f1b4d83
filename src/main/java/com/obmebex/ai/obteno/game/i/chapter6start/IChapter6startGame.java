/*
 * Game entry typed to this package's world and asset classes, kept as one lazily created instance
 * whose name is this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

/**
 * 游戏入口
 *
 */
public class IChapter6startGame extends BaseChapterStartGame<IChapter6startWorld, IChapter6startAsset> {

    private static IChapter6startGame instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static IChapter6startGame getInstance() {
        if (instance == null) {
            instance = new IChapter6startGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
