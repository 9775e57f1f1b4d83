/*
 * Game entry for this chapter break, reached through a lazily created single instance. Its name
 * comes from this package's AssetInfo.TYPE, and its type parameters tie it to this package's world
 * and asset classes.
 */
package com.obmebex.ai.obteno.game.i.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class IChapterbreak5Game extends BaseChapterbreakGame<IChapterbreak5World, IChapterbreak5Asset> {
    private static IChapterbreak5Game instance = null;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static IChapterbreak5Game getInstance() {
        if (instance == null) {
            instance = new IChapterbreak5Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
