/*
 * Game entry for the h.chapterbreak7 scene, binding its world and asset types to the chapter-break
 * base and reporting this package's asset key.
 */
package com.obmebex.ai.obteno.game.h.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class HChapterbreak7Game extends BaseChapterbreakGame<HChapterbreak7World, HChapterbreak7Asset> {

    private static HChapterbreak7Game instance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static HChapterbreak7Game getInstance() {
        if (instance == null) {
            instance = new HChapterbreak7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
