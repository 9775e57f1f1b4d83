/*
 * Main class of chapterbreak3, binding its world and asset classes into the shared
 * BaseChapterbreakGame.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * 主游戏类
 */
public class LChapterbreak3Game extends BaseChapterbreakGame<LChapterbreak3World, LChapterbreak3Asset> {

    private static LChapterbreak3Game instance;

    /**
     * Creates the instance on the first call and then returns that same object on each later call.
     */
    public static LChapterbreak3Game getInstance() {
        if (instance == null) {
            instance = new LChapterbreak3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
