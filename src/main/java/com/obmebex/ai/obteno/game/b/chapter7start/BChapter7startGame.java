/*
 * Entry point for the chapter-seven start scene. It binds its world and asset types to
 * BaseChapterStartGame and names itself with this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.b.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

/**
 * 第七章开场游戏入口
 */
public class BChapter7startGame extends BaseChapterStartGame<BChapter7startWorld, BChapter7startAsset> {

    private static BChapter7startGame instance;

    /**
     * 单例模式
     */
    public static BChapter7startGame getInstance() {
        // The instance is created on the first call, and every later call returns the same object.
        if (instance == null) {
            instance = new BChapter7startGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
