/*
 * Singleton game for the chapter 4 finish scene, built on BaseChapterFinishGame with this
 * package's world and asset types.
 */
package com.obmebex.ai.obteno.game.m.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class MChapter4finishGame extends BaseChapterFinishGame<MChapter4finishWorld, MChapter4finishAsset> {
    private static MChapter4finishGame instance;

    /**
     * Creates the instance lazily on the first call, and later calls reuse that same object.
     */
    public static MChapter4finishGame getInstance() {
        if (instance == null) {
            instance = new MChapter4finishGame();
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
