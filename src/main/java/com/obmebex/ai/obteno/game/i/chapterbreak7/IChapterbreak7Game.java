/*
 * Game entry for this chapter break, reached through a lazily created single instance. Its name
 * comes from this package's AssetInfo.TYPE, and its type parameters tie it to this package's world
 * and asset classes.
 */
package com.obmebex.ai.obteno.game.i.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class IChapterbreak7Game extends BaseChapterbreakGame<IChapterbreak7World, IChapterbreak7Asset> {
    private static IChapterbreak7Game instance = null;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static IChapterbreak7Game getInstance() {
        if (instance == null) {
            instance = new IChapterbreak7Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
