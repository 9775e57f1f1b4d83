/*
 * Game entry for the h.chapterbreak4 scene, binding its world and asset types to the chapter-break
 * base and reporting this package's asset key.
 */
package com.obmebex.ai.obteno.game.h.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class HChapterbreak4Game extends BaseChapterbreakGame<HChapterbreak4World, HChapterbreak4Asset> {

    private static HChapterbreak4Game instance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static HChapterbreak4Game getInstance() {
        if (instance == null) {
            instance = new HChapterbreak4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
