/*
 * Entry point for the chapter-break scene, kept as one shared object and linked to its assets
 * through AssetInfo's key.
 */
package com.obmebex.ai.obteno.game.g.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class GChapterbreakGame extends BaseChapterbreakGame<GChapterbreakWorld, GChapterbreakAsset> {

    private static GChapterbreakGame instance;

    /**
     * Creates the instance on the first call and returns it on every later call.
     */
    public static GChapterbreakGame getInstance() {
        if (instance == null) {
            instance = new GChapterbreakGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
