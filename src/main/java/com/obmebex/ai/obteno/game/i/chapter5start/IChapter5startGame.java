/*
 * Game entry typed to this package's world and asset classes, kept as one lazily created instance
 * whose name is this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

/**
 * 游戏入口
 *
 */
public class IChapter5startGame extends BaseChapterStartGame<IChapter5startWorld, IChapter5startAsset> {

    private static IChapter5startGame instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static IChapter5startGame getInstance() {
        if (instance == null) {
            instance = new IChapter5startGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
