/*
 * Singleton game for the chapter 2 start scene, built on BaseChapterStartGame with this package's
 * world and asset types.
 */
package com.obmebex.ai.obteno.game.m.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class MChapter2startGame extends BaseChapterStartGame<MChapter2startWorld,MChapter2startAsset> {
    private static MChapter2startGame instance;

    /**
     * Creates the instance on the first call, and later calls get that same object.
     */
    public static MChapter2startGame getInstance() {
        if (instance == null) {
            instance = new MChapter2startGame();
        }
        return instance;
    }
    /**
     * 获取当前游戏编号
     */
    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
