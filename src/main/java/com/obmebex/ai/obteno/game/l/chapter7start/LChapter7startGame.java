/*
 * Main class of the chapter-7 start game, binding its world and asset types into
 * BaseChapterStartGame.
 */
package com.obmebex.ai.obteno.game.l.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

/**
 * 主游戏类
 */
public class LChapter7startGame extends BaseChapterStartGame<LChapter7startWorld, LChapter7startAsset> {

    private static LChapter7startGame instance;

    /**
     * Builds the single instance on the first call and returns that same object on each later
     * call.
     */
    public static LChapter7startGame getInstance() {
        if (instance == null) {
            instance = new LChapter7startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
