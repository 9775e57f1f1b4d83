/*
 * Singleton game for the chapter 3 start scene, built on BaseChapterStartGame with this package's
 * world and asset types.
 */
package com.obmebex.ai.obteno.game.m.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class MChapter3startGame extends BaseChapterStartGame<MChapter3startWorld,MChapter3startAsset> {
    private static MChapter3startGame instance;

    /**
     * Builds the instance on the first call only, then keeps returning it.
     */
    public static MChapter3startGame getInstance() {
        if (instance == null) {
            instance = new MChapter3startGame();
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
