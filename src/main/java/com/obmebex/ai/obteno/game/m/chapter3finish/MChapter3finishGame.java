/*
 * Singleton game for the chapter 3 finish scene, built on BaseChapterFinishGame with this
 * package's world and asset types.
 */
package com.obmebex.ai.obteno.game.m.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class MChapter3finishGame extends BaseChapterFinishGame<MChapter3finishWorld, MChapter3finishAsset>{
    private static MChapter3finishGame instance;

    /**
     * Creates the instance lazily on the first call, and every later call returns the same object.
     */
    public static MChapter3finishGame getInstance() {
        if (instance == null) {
            instance = new MChapter3finishGame();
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
