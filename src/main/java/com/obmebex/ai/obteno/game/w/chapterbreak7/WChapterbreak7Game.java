/*
 * Shared game object for this chapter break, tied to its world and asset classes and named by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class WChapterbreak7Game extends BaseChapterbreakGame<WChapterbreak7World, WChapterbreak7Asset> {

    private static WChapterbreak7Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static WChapterbreak7Game getInstance() {
        if (instance == null) {
            instance = new WChapterbreak7Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
