/*
 * Keeps one lazily built game object for this chapter, named by this package's asset key.
 */
package com.obmebex.ai.obteno.game.b.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class BChapterbreak2Game extends BaseChapterbreakGame<BChapterbreak2World, BChapterbreak2Asset> {

    private static BChapterbreak2Game gameInstance;

    public static BChapterbreak2Game getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (gameInstance == null) {
            gameInstance = new BChapterbreak2Game();
        }
        return gameInstance;
    }



    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
