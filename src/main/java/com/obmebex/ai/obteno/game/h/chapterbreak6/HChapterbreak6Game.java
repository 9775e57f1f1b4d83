/*
 * Game entry for the h.chapterbreak6 scene, binding its world and asset types to the chapter-break
 * base and reporting this package's asset key.
 */
package com.obmebex.ai.obteno.game.h.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class HChapterbreak6Game extends BaseChapterbreakGame<HChapterbreak6World, HChapterbreak6Asset> {

    private static HChapterbreak6Game instance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static HChapterbreak6Game getInstance() {
        if (instance == null) {
            instance = new HChapterbreak6Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
