/*
 * Shared game object for this chapter break, tied to its world and asset classes and named by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class WChapterbreak6Game extends BaseChapterbreakGame<WChapterbreak6World, WChapterbreak6Asset> {

    private static WChapterbreak6Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static WChapterbreak6Game getInstance() {
        if (instance == null) {
            instance = new WChapterbreak6Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
