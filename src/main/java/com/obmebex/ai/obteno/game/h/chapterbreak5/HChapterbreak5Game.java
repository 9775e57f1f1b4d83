/*
 * Game entry for the h.chapterbreak5 scene, binding its world and asset types to the chapter-break
 * base and reporting this package's asset key.
 */
package com.obmebex.ai.obteno.game.h.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class HChapterbreak5Game extends BaseChapterbreakGame<HChapterbreak5World, HChapterbreak5Asset> {

    private static HChapterbreak5Game instance;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static HChapterbreak5Game getInstance() {
        if (instance == null) {
            instance = new HChapterbreak5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
