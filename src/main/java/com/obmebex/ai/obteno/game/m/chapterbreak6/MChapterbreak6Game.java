/*
 * Game class for this chapter break. It binds its own world and asset types to
 * BaseChapterbreakGame and reports its asset key.
 */
package com.obmebex.ai.obteno.game.m.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class MChapterbreak6Game extends BaseChapterbreakGame<MChapterbreak6World, MChapterbreak6Asset> {

    private static MChapterbreak6Game instance;

    /**
     * Builds the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static MChapterbreak6Game getInstance() {
        if (instance == null) {
            instance = new MChapterbreak6Game();
        }

        return instance;
    }

    /**
     * Returns this package's AssetInfo.TYPE key.
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
