/*
 * Game class for this chapter break. It binds its own world and asset types to
 * BaseChapterbreakGame and reports its asset key.
 */
package com.obmebex.ai.obteno.game.m.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class MChapterbreak7Game extends BaseChapterbreakGame<MChapterbreak7World, MChapterbreak7Asset> {

    private static MChapterbreak7Game instance;

    /**
     * Builds the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static MChapterbreak7Game getInstance() {
        if (instance == null) {
            instance = new MChapterbreak7Game();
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
