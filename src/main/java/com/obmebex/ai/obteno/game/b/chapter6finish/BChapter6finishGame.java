/*
 * Entry point for the chapter-six finish scene. It binds its world and asset types to
 * BaseChapterFinishGame and reports its name from this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.b.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

/**
 * 第六章结束游戏入口
 */
public class BChapter6finishGame extends BaseChapterFinishGame<BChapter6finishWorld, BChapter6finishAsset> {

    private static BChapter6finishGame instance;

    /**
     * 单例模式
     */
    public static BChapter6finishGame getInstance() {
        // The instance is created on the first call, and later calls return that same object.
        if (instance == null) {
            instance = new BChapter6finishGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        // AssetInfo here resolves to this package's class, so the result is "b.chapter6finish".
        return AssetInfo.TYPE;
    }
}
