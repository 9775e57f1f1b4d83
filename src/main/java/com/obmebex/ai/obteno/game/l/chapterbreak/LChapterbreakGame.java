/*
 * Main class of the chapterbreak game, binding its world and asset classes into
 * BaseChapterbreakGame.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * 主游戏类
 */
public class LChapterbreakGame extends BaseChapterbreakGame<LChapterbreakWorld, LChapterbreakAsset> {

    private static LChapterbreakGame instance;

    /**
     * Creates the single instance on the first call and returns the same object on each later
     * call.
     */
    public static LChapterbreakGame getInstance() {
        if (instance == null) {
            instance = new LChapterbreakGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
