/*
 * Game entry for this chapter break, reached through a lazily created single instance. Its name
 * comes from this package's AssetInfo.TYPE, and its type parameters tie it to this package's world
 * and asset classes.
 */
package com.obmebex.ai.obteno.game.i.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class IChapterbreak4Game extends BaseChapterbreakGame<IChapterbreak4World, IChapterbreak4Asset> {
    private static IChapterbreak4Game instance = null;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static IChapterbreak4Game getInstance() {
        if (instance == null) {
            instance = new IChapterbreak4Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
