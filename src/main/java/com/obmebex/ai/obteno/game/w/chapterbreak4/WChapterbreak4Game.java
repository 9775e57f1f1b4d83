/*
 * Shared game object for this chapter break, tied to its world and asset classes and named by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class WChapterbreak4Game extends BaseChapterbreakGame<WChapterbreak4World, WChapterbreak4Asset> {

    private static WChapterbreak4Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static WChapterbreak4Game getInstance() {
        if (instance == null) {
            instance = new WChapterbreak4Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
