/*
 * Entry point for the first numbered chapter-break scene, kept as one shared object and linked to
 * assets through AssetInfo's key.
 */
package com.obmebex.ai.obteno.game.g.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class GChapterbreak1Game extends BaseChapterbreakGame<GChapterbreak1World, GChapterbreak1Asset> {

    private static GChapterbreak1Game instance;

    /**
     * Creates the instance on the first call and returns it on every later call.
     */
    public static GChapterbreak1Game getInstance() {
        if (instance == null) {
            instance = new GChapterbreak1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
