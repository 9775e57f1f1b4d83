/*
 * Entry point for the chapter-six start scene. It ties its world and asset types to
 * BaseChapterStartGame and reports this package's AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.b.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

/**
 * 第六章序言游戏入口
 */
public class BChapter6startGame extends BaseChapterStartGame<BChapter6startWorld, BChapter6startAsset> {

    private static BChapter6startGame instance;

    /**
     * 单例模式
     */
    public static BChapter6startGame getInstance() {
        // The instance is created on the first call, and each later call returns the stored
        // object.
        if (instance == null) {
            instance = new BChapter6startGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
