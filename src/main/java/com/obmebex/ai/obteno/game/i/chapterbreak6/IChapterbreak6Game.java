/*
 * Game entry for this chapter break, reached through a lazily created single instance. Its name
 * comes from this package's AssetInfo.TYPE, and its type parameters tie it to this package's world
 * and asset classes.
 */
package com.obmebex.ai.obteno.game.i.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class IChapterbreak6Game extends BaseChapterbreakGame<IChapterbreak6World, IChapterbreak6Asset> {
    private static IChapterbreak6Game instance = null;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static IChapterbreak6Game getInstance() {
        if (instance == null) {
            instance = new IChapterbreak6Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
