/*
 * Shared game object for this chapter break, tied to its world and asset classes and named by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class WChapterbreak5Game extends BaseChapterbreakGame<WChapterbreak5World, WChapterbreak5Asset> {

    private static WChapterbreak5Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static WChapterbreak5Game getInstance() {
        if (instance == null) {
            instance = new WChapterbreak5Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
