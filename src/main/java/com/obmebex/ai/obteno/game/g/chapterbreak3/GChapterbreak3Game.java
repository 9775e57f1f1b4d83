/*
 * Entry point for the third numbered chapter-break scene, kept as one shared object and linked to
 * assets through AssetInfo's key.
 */
package com.obmebex.ai.obteno.game.g.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class GChapterbreak3Game extends BaseChapterbreakGame<GChapterbreak3World, GChapterbreak3Asset> {

    private static GChapterbreak3Game instance;

    /**
     * Creates the instance on the first call and returns it on every later call.
     */
    public static GChapterbreak3Game getInstance() {
        if (instance == null) {
            instance = new GChapterbreak3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
