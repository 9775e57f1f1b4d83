/*
 * Main class of chapterbreak1, plugging its world and asset types into the shared
 * BaseChapterbreakGame.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * 主游戏类
 */
public class LChapterbreak1Game extends BaseChapterbreakGame<LChapterbreak1World, LChapterbreak1Asset> {

    private static LChapterbreak1Game instance;

    /**
     * Makes the instance on the first call only; every later call returns that same object.
     */
    public static LChapterbreak1Game getInstance() {
        if (instance == null) {
            instance = new LChapterbreak1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
