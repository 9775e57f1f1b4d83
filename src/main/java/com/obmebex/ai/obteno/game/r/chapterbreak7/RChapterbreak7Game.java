/*
 * Singleton game for this chapter break that binds its world and asset types to the base
 * chapter-break game and reports its asset key.
 */
package com.obmebex.ai.obteno.game.r.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class RChapterbreak7Game extends BaseChapterbreakGame<RChapterbreak7World, RChapterbreak7Asset> {

    private static RChapterbreak7Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static RChapterbreak7Game getInstance() {
        if (instance == null) {
            instance = new RChapterbreak7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Links this game to the key declared in AssetInfo.
        return AssetInfo.TYPE;
    }

}
