/*
 * Entry point for the second numbered chapter-break scene, kept as one shared object and linked to
 * assets through AssetInfo's key.
 */
package com.obmebex.ai.obteno.game.g.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class GChapterbreak2Game extends BaseChapterbreakGame<GChapterbreak2World, GChapterbreak2Asset> {

    private static GChapterbreak2Game instance;

    /**
     * Creates the instance on the first call and returns it on every later call.
     */
    public static GChapterbreak2Game getInstance() {
        if (instance == null) {
            instance = new GChapterbreak2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
