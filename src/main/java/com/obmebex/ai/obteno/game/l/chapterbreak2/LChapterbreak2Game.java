/*
 * Main class of chapterbreak2, tying its world and asset classes into the shared
 * BaseChapterbreakGame.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * 主游戏类
 */
public class LChapterbreak2Game extends BaseChapterbreakGame<LChapterbreak2World, LChapterbreak2Asset> {

    private static LChapterbreak2Game instance;

    /**
     * Constructs the instance on the first call and returns that same object on each following
     * call.
     */
    public static LChapterbreak2Game getInstance() {
        if (instance == null) {
            instance = new LChapterbreak2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
